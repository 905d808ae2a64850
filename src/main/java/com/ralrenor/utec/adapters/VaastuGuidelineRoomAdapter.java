/*
 * Binds room entries to rows that each show the room name, a spinner of that room's directions and
 * a text field listing its favourable directions as comma-separated abbreviations. Each bind
 * builds a fresh direction adapter from the room's direction list and hidingIndex, and attaches
 * new spinner selection and spinner-event listeners that hold this adapter and the holder, then
 * rebuilds the abbreviations. updateFavourableDirections also stores the whole room list in the
 * PlansRoomSingletonClass instance, so that shared list is refreshed on every bind. Clicks on the
 * text field or the spinner container go to the click listener with the row's layout position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.PlansRoomInfoList;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.List;

public class VaastuGuidelineRoomAdapter
        extends RecyclerView.Adapter {

    /**
     * Replaced on every bind, so it refers to the direction adapter of the row bound most
     * recently, not to any one row.
     */
    public PlansCustomArrayAdapter roomDirectionAdapter;
    public RecyclerViewClickListener listener;
    /**
     * The constructor replaces this with the caller's list, held by reference.
     */
    public List<PlansRoomInfoList> plansRoomInfoLists = new ArrayList<>();

    /**
     * Passed unchanged to every PlansCustomArrayAdapter built in onBindViewHolder.
     */
    public int hidingIndex;

    public Context context;

    public VaastuGuidelineRoomAdapter(final Context context,
                                      @NonNull final List<PlansRoomInfoList> items,
                                      RecyclerViewClickListener recyclerViewClickListener, int pos)
    {
        this.context = context;
        plansRoomInfoLists = items;
        listener = recyclerViewClickListener;
        this.hidingIndex = pos;
    }

    @NonNull
    public VasstuRoomSelectionViewHolder createHolder(@NonNull final ViewGroup parent)
    {
        View viewItem = LayoutInflater.from(context)
                .inflate(R.layout.plans_vastu_room_row_item, parent,
                        false);
        return new VasstuRoomSelectionViewHolder(viewItem, null);
    }

    @Override
    public int getItemCount() {
        return plansRoomInfoLists.size();
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Each position is its own view type, so RecyclerView's pool only hands a recycled holder back
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VasstuRoomSelectionViewHolder viewHolder = (VasstuRoomSelectionViewHolder)holder;
        if (plansRoomInfoLists != null) {
            viewHolder.roomNameView
                    .setText(plansRoomInfoLists.get(position).getRoomName());

            // A new direction adapter for each bind, built from this room's directions and the
            // shared hidingIndex.
            roomDirectionAdapter = new PlansCustomArrayAdapter(context,
                    plansRoomInfoLists.get(position).getRoomDirectionInfoList(), hidingIndex);
            viewHolder.spinner.setAdapter(roomDirectionAdapter);
            roomDirectionAdapter.notifyDataSetChanged();
            // Runs after the spinner has its adapter. It rewrites the text field and the
            // singleton's list.
            updateFavourableDirections(position, viewHolder);
        }

        // New listeners on each bind replace those left on a recycled spinner, so they carry this
        // position and holder.
        viewHolder.spinner.setOnItemSelectedListener(new VaastuRoomSpinnerSelectionListener(this, position, viewHolder));

        VaastuSpinnerEventsListener onSpinnerEventsListener = new VaastuSpinnerEventsListener(this, viewHolder);

        viewHolder.spinner.setSpinnerEventsListener(onSpinnerEventsListener);
    }

    /**
     * Walks the room's directions in list order and maps each favourable one to its abbreviation,
     * then writes them comma-joined into the holder's text field. Only "Center" is matched
     * ignoring case; the other names must match exactly, and an unmatched favourable name adds
     * nothing. Example: favourable East and South West give "E,SW"; a room with no favourable
     * directions leaves the field empty.
     */
    public final void updateFavourableDirections(final int position, final VasstuRoomSelectionViewHolder viewHolder)
    {
        ArrayList<String> abridgedDirections = new ArrayList<>();

        for (int j = 0; j < plansRoomInfoLists.get(position).getRoomDirectionInfoList().size(); j++) {
            if (plansRoomInfoLists.get(position).getRoomDirectionInfoList().get(j).getFavourable()) {
                String favDirection = plansRoomInfoLists.get(position).getRoomDirectionInfoList().get(j).getRoomDirection();

                if (favDirection.equalsIgnoreCase("Center")) {
                    abridgedDirections.add("CE");
                }

                if (favDirection.equals("East")) {
                    abridgedDirections.add("E");
                }

                if (favDirection.equals("North East")) {
                    abridgedDirections.add("NE");
                }

                if (favDirection.equals("South East")) {
                    abridgedDirections.add("SE");
                }

                if (favDirection.equals("South")) {
                    abridgedDirections.add("S");
                }

                if (favDirection.equals("South West")) {
                    abridgedDirections.add("SW");
                }

                if (favDirection.equals("North")) {
                    abridgedDirections.add("N");
                }

                if (favDirection.equals("North West")) {
                    abridgedDirections.add("NW");
                }

                if (favDirection.equals("West")) {
                    abridgedDirections.add("W");
                }
            }
        }

        StringBuilder namesSB = new StringBuilder();
        // Each abbreviation is followed by a comma, so [E, SW] builds "E,SW," before the trim
        // below; an empty list builds "" and skips the trim.
        for (String abbreviation : abridgedDirections) {
            namesSB.append(abbreviation + ",");
        }
        String allNames = namesSB.toString();
        if (allNames.endsWith(",")) {
            // Drop the trailing separator
            allNames = allNames.substring(0, allNames.length() - 1);
        }

        viewHolder.inputField.setText(allNames);

        // Stores the adapter's list reference in the singleton each time any row is refreshed.
        PlansRoomSingletonClass.getInstance()
                .setPlansRoomInfoLists(plansRoomInfoLists);
    }

    /**
     * Holds the row's name text, abbreviation field, direction spinner, arrow icon and spinner
     * container. The container, the field and the row root all send their clicks to onClick.
     */
    public class VasstuRoomSelectionViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView roomNameView;
        public EditText inputField;
        public CustomSpinner spinner;
        public ImageView arrowIcon;
        public RelativeLayout spinnerContainer;


        public VasstuRoomSelectionViewHolder(@NonNull final View viewItem, final VaastuRoomSpinnerSelectionListener listener)
        {
            super(viewItem);
            roomNameView = viewItem.findViewById(R.id.vaastu_room_txt);
            inputField = viewItem.findViewById(R.id.edt_vaastu);
            spinnerContainer = viewItem.findViewById(R.id.spinner_rv);
            spinner = viewItem.findViewById(R.id.vastu_room_spinner);
            arrowIcon = viewItem.findViewById(R.id.arrow_spinner);
            spinnerContainer.setOnClickListener(this);
            inputField.setOnClickListener(this);
            viewItem.setOnClickListener(this);
        }

        /**
         * The adapter's click listener receives only clicks on the text field or the spinner
         * container, with the layout position and -1 as the last argument. A click on the row root
         * matches neither id and is ignored, and so is every click when the adapter's listener is
         * null.
         */
        @Override
        public void onClick(View view) {
            final int position = getLayoutPosition();

            if (listener != null) {
                switch (view.getId()) {
                    case R.id.edt_vaastu:
                    case R.id.spinner_rv:
                        listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
                        break;
                }
            }
        }
    }

}
