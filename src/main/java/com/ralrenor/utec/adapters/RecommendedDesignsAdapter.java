/*
 * Shows house plan cards in a RecyclerView, one card for each HousePlanList entry.
 * onCreateViewHolder inflates each card through inflateViewHolder. onBindViewHolder then fills the
 * card from the plan at that position: rooms, budget, floors, title, facing, image, a 1-based
 * count and the bookmark icon. The inner holder's onClick reads the same list the adapter binds
 * from, flips the bookmark icon, and passes the tap to the listener with a type code. The list,
 * context and listener are public fields, and the card count follows whatever list is held at the
 * time.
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

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Items are read by index from housePlans, so the list must be set before the RecyclerView asks
 * for a count or binds a row.
 */
public class RecommendedDesignsAdapter extends RecyclerView.Adapter {

    /**
     * Used during bind to read string resources for the budget suffix and the floor labels.
     */
    public final Context context;
    public ArrayList<HousePlanList> housePlans;
    /**
     * Called from the holder's onClick; when it is null, taps change nothing and report nothing.
     */
    public RecyclerViewClickListener listener;


    public RecommendedDesignsAdapter(Context context, ArrayList<HousePlanList> housePlans, RecyclerViewClickListener listener) {
        this.context = context;
        this.housePlans = housePlans;
        this.listener = listener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return housePlans.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        RecommendedDesignsViewHolder mHolder = (RecommendedDesignsViewHolder) holder;
        HousePlanList housePlan = housePlans.get(position);

        // Each field is set only when present; any field that is null here is cleared.
        if (housePlan.getNumberOfRooms()!= null){

            // Rooms below 10 get a leading "0" so one-digit and two-digit counts line up; from 10
            // up, only the integer part is shown.
            if (housePlan.getNumberOfRooms() < 10) {
                String bedRoomNumber = "0"+housePlan.getNumberOfRooms();
                mHolder.bedroomText.setText(bedRoomNumber);
            } else {
                mHolder.bedroomText.setText(String.valueOf(housePlan.getNumberOfRooms().intValue()));
            }
        } else {
            mHolder.bedroomText.setText("");
        }
         if (housePlan.getBudgetMax() != null){
             // The lakhs string resource is appended straight after the budget value, and no space
             // is added here.
             String budget = housePlan.getBudgetMax()+context.getString(R.string.lakhs);
             mHolder.budgetText.setText(budget);
        } else {
            mHolder.budgetText.setText("");
        }
        if (housePlan.getNumberOfFloors() != null) {
            // Floors map to labels: 0 uses str_g_plus and 1 to 5 use their own str_g_plus_one to
            // str_g_plus_five resources. Any other value, such as 6 or a negative number, falls to
            // str_g_above_five; for example 3 shows the str_g_plus_three string.
            final int plan = housePlan.getNumberOfFloors();
            mHolder.floorsText.setText(plan == 0 ? context.getResources().getString(R.string.str_g_plus) : plan == 1 ? context.getResources().getString(R.string.str_g_plus_one) : plan == 2 ? context.getResources().getString(R.string.str_g_plus_two) :
                    plan == 3 ? context.getResources().getString(R.string.str_g_plus_three) : plan == 4 ? context.getResources().getString(R.string.str_g_plus_four) : plan == 5 ? context.getResources().getString(R.string.str_g_plus_five) : context.getResources().getString(R.string.str_g_above_five));
        } else {
            mHolder.floorsText.setText("");
        }

        if (housePlan.getTitle() != null) {
            mHolder.descriptionText.setText(housePlan.getTitle());
        } else {
            mHolder.descriptionText.setText("");
        }

        // TextUtils.isEmpty also catches an empty string, so a blank facing clears the field the
        // same way null does.
        if (!TextUtils.isEmpty(housePlan.getEntryFacing())) {
            mHolder.directionText.setText(housePlan.getEntryFacing());
        } else {
            mHolder.directionText.setText("");
        }

        if (housePlan.getImageRender2dUrl() != null) {
            RequestCreator request = Picasso.get()
                    .load(housePlan.getImageRender2dUrl());
            // Images are downscaled to 400 by 400 pixels. NO_CACHE and NO_STORE make Picasso
            // neither read nor write its memory cache, so each bind loads the image afresh rather
            // than from memory.
            request.resize(400, 400);
            request.placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(mHolder.heroImage, null);
        } else {
            // Cancelling stops a load that an earlier plan started for this recycled view from
            // landing on top of the placeholder set next.
            Picasso.get().cancelRequest(mHolder.heroImage);
            mHolder.heroImage.setImageResource(R.drawable.no_image_placeholder);
        }

        // The counter is 1-based, so position 0 shows 1.
        mHolder.countText.setText(String.valueOf(position + 1));

        // A null favourite flag is treated as not saved.
        if (housePlan.getIsFavourite() != null && housePlan.getIsFavourite()) {
            mHolder.saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            mHolder.saveIcon.setImageResource(R.drawable.ic_bookmark_details);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, which returns 0, so every card uses the one view type.
        return super.getItemViewType(position);
    }

    /**
     * Holds the card's views and handles taps on the whole card and on the bookmark icon; as an
     * inner class it reads the adapter's list and listener directly.
     */
    public class RecommendedDesignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView countText;
        public final ImageView heroImage;
        public final TextView descriptionText;
        public final ImageView saveIcon;
        public final TextView floorsText;
        public final TextView bedroomText;
        public final TextView directionText;
        public final TextView budgetText;

        public RecommendedDesignsViewHolder(@NotNull View itemView) {
            super(itemView);

            countText = itemView.findViewById(R.id.count);
            heroImage = itemView.findViewById(R.id.hero_image);
            ImageView expandButton = itemView.findViewById(R.id.expand_btn);
            descriptionText = itemView.findViewById(R.id.image_desc);
            saveIcon = itemView.findViewById(R.id.save_icon);
            floorsText = itemView.findViewById(R.id.floors_text);
            bedroomText = itemView.findViewById(R.id.bedroom_text);
            directionText = itemView.findViewById(R.id.direction_text);
            budgetText = itemView.findViewById(R.id.budget_text);

            // Both the card and the bookmark icon report to the same onClick, which tells them
            // apart by view id.
            itemView.setOnClickListener(this);
            saveIcon.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            // A tap on a card that has left the list has no position (-1); it is ignored, as the
            // listener would read the list at -1 too.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // Type -1 marks a tap on the card itself and 333 marks the bookmark icon; the
                // listener gets the code as its third argument.
                int type = -1;
                switch (view.getId()) {
                    case R.id.save_icon:
                        type = 333;
                        final int pos = getLayoutPosition();
                        // The icon is flipped from the list's flag before the listener runs, but
                        // this method does not change the flag, so a later rebind shows the list's
                        // value. If the position is out of range or the flag is null, the icon
                        // turns filled.
                        if (housePlans != null && housePlans.size() > pos &&  housePlans.get(pos).getIsFavourite() != null) {
                            if (housePlans.get(pos).getIsFavourite()) {
                                saveIcon.setImageResource(R.drawable.ic_bookmark_details);
                            } else {
                                saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                            }
                        } else {
                            saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        break;
                }
                // Card taps reach here with type -1 after no case matched.
                listener.onRecyclerItemClick(view, getLayoutPosition(), type);
            }
        }
    }

    @NotNull
    public RecommendedDesignsViewHolder inflateViewHolder(@NotNull ViewGroup parent) {

        // Inflating with attachToRoot false lets the RecyclerView add the view itself, while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_designs_recycler, parent, false);

        return new RecommendedDesignsViewHolder(view);
    }
}
