/*
 * Shows house plan cards, each with a room count, budget, floor label, title, entry facing, a
 * bookmark icon, and an image carousel. Every bind with images gives the holder a new carousel
 * adapter and a Timer that runs a PreferredDesignImageTask every 5000 ms. Any earlier timer of
 * that holder is cancelled first. Taps on the card or the bookmark go to the
 * RecyclerViewClickListener with the row position and a type code. The bookmark icon is flipped
 * locally before that call. The selectedImages list is handed to every carousel adapter.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

public class PreferredDesignsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<HousePlanList> housePlanLists;
    /**
     * One list instance is passed to every carousel adapter created in onBindViewHolder, so
     * whatever they keep in it is shared by all cards.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();
    public RecyclerViewClickListener listener;


    public PreferredDesignsAdapter(Context context, ArrayList<HousePlanList> housePlanLists, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.housePlanLists = housePlanLists;
        this.listener = clickListener;
    }


    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    @NotNull
    public PreferredDesignsViewHolder createViewHolder(@NotNull ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preferred_designs_recycler,
                parent, false);
        return new PreferredDesignsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return housePlanLists.size();
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        final HousePlanList housePlanList = housePlanLists.get(position);
        PreferredDesignsViewHolder designsViewHolder = (PreferredDesignsViewHolder) holder;

        // Each field below is only written when it is present, and an absent one leaves the view's
        // existing text. Room counts under 10 get a leading zero, so 7 shows as "07" and 12 stays
        // "12".
        if (housePlanList.getNumberOfRooms() != null) {
            if (housePlanList.getNumberOfRooms() < 10)
                designsViewHolder.bedroomText.setText("0" + housePlanList.getNumberOfRooms());
            else
                designsViewHolder.bedroomText.setText(String.valueOf(housePlanList.getNumberOfRooms()));
        }
        if (housePlanList.getBudgetMax() != null) {
            // Shows the maximum budget followed by the lakhs string, so 25 becomes "25" plus that
            // string.
            designsViewHolder.budgetText.setText(new StringBuilder().append(housePlanList.getBudgetMax()).append(context.getString(R.string.lakhs)).toString());
        }
        // The values 0 to 5 each map to their own string. Any other value, such as 7, falls
        // through to the above-five string.
        if (housePlanList.getNumberOfFloors() != null) {

            // show the floor count as a G+N label
            designsViewHolder.floorsText.setText(housePlanList.getNumberOfFloors() == 0 ? context.getResources().getString(R.string.str_g_plus) :
                    housePlanList.getNumberOfFloors() == 1 ? context.getResources().getString(R.string.str_g_plus_one) :
                            housePlanList.getNumberOfFloors() == 2 ? context.getResources().getString(R.string.str_g_plus_two) :
                                    housePlanList.getNumberOfFloors() == 3 ? context.getResources().getString(R.string.str_g_plus_three) :
                                            housePlanList.getNumberOfFloors() == 4 ? context.getResources().getString(R.string.str_g_plus_four) :
                                                    housePlanList.getNumberOfFloors() == 5 ? context.getResources().getString(R.string.str_g_plus_five) : context.getResources().getString(R.string.str_g_above_five));
        }
        if (housePlanList.getTitle() != null) {
            designsViewHolder.description.setText(housePlanList.getTitle());
        }
        if (!TextUtils.isEmpty(housePlanList.getEntryFacing())) {
            designsViewHolder.directionText.setText(housePlanList.getEntryFacing());
        }

        // Holders are recycled, so the old timer must be stopped here. Otherwise the previous
        // card's task would keep running against this holder alongside the new one.
        if (designsViewHolder.timer != null) {
            designsViewHolder.timer.cancel();
            designsViewHolder.timer = null;
        }
        // When the image list is null, no timer is started and the holder's timer stays null. The
        // images are copied into a new list, which is shared by the carousel adapter and the task.
        if (housePlanList.getImageList() != null) {
            ArrayList<String> strings = new ArrayList<>();
            strings.addAll(housePlanList.getImageList());
            ServiceRequestsCarouselAdapter adapter = new ServiceRequestsCarouselAdapter(context, strings, selectedImages);
            designsViewHolder.viewPager.setAdapter(adapter);
            designsViewHolder.dotsIndicator.setViewPager(designsViewHolder.viewPager);

            // The task receives this adapter, the holder and this bind's image list.
            // java.util.Timer runs it on the timer's own thread, not on the main thread.
            PreferredDesignImageTask preferredDesignImageTask = new PreferredDesignImageTask(this, designsViewHolder, strings);
            // Every bind starts a new Timer repeating every 5000 ms with a first run after 5000
            // ms; the holder's previous timer is cancelled above, so each holder runs one timer.
            Timer timerr = new Timer();
            timerr.schedule(preferredDesignImageTask, 5000, 5000);
            designsViewHolder.timer = timerr;
        }
        // getIsFavourite is a Boolean. A null value is drawn the same as false, with the outline
        // bookmark.
        if (housePlanList.getIsFavourite() != null && housePlanList.getIsFavourite()) {
            designsViewHolder.saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            designsViewHolder.saveIcon.setImageResource(R.drawable.ic_bookmark_details);
        }
    }

    /**
     * The same handler serves taps on the whole card and on the bookmark icon.
     */
    public class PreferredDesignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView floorsText;
        public final TextView bedroomText;
        public final TextView directionText;
        public final TextView budgetText;
        public final TextView description;
        public final ImageView saveIcon;
        public DotsIndicator dotsIndicator;
        /**
         * Package-private so onBindViewHolder can cancel and replace it. It is null when no
         * carousel timer is running.
         */
        Timer timer;


        public final ClickableViewPager viewPager;

        public PreferredDesignsViewHolder(@NonNull View v) {
            super(v);
            viewPager = v.findViewById(R.id.slideViewPager);
            description = v.findViewById(R.id.image_desc);
            saveIcon = v.findViewById(R.id.save_icon);
            floorsText = v.findViewById(R.id.floors_text);
            bedroomText = v.findViewById(R.id.bedroom_text);
            directionText = v.findViewById(R.id.direction_text);
            budgetText = v.findViewById(R.id.budget_text);
            dotsIndicator = v.findViewById(R.id.dots_indicator);


            v.setOnClickListener(this);
            saveIcon.setOnClickListener(this);

        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            // A tap on a card that has left the list has no position (-1); it is ignored, as the
            // listener would read the list at -1 too.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // The type code sent to the listener is -1 for a tap on the card body and 333 for
                // a tap on the bookmark.
                int type = -1;
                switch (view.getId()) {
                    case R.id.save_icon:
                        type = 333;
                        // The icon is flipped before the listener runs, but the model's
                        // isFavourite is not changed here. A true value switches to the outline
                        // icon. A false or null value, or a position past the list's end, switches
                        // to the filled icon.
                        int position = getLayoutPosition();
                        if (housePlanLists != null && housePlanLists.size() > position) {
                            if (housePlanLists.get(position).getIsFavourite() != null) {
                                if (housePlanLists.get(position).getIsFavourite()) {
                                    saveIcon.setImageResource(R.drawable.ic_bookmark_details);
                                } else {
                                    saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                                }
                            } else {
                                saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                            }
                        } else {
                            saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        break;
                }
                // The listener receives the layout position, which was checked against NO_POSITION
                // above.
                listener.onRecyclerItemClick(view, getLayoutPosition(), type);
            }
        }
    }
}
