/*
 * Shows rooms as radio buttons, one per row, and keeps one selection in checkedPosition, where -1
 * means none yet. On bind, the first flagged room seen while nothing is selected becomes the
 * selection and is reported to the click listener; every other row is checked only if it sits at
 * checkedPosition. Each holder reports row clicks and checked changes to that listener with its
 * layout position. The radio button's own clicks go to a VasstuRoomClickListener.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VaastuRoom;

import java.util.ArrayList;

public class VaastuSingleRoomAdapter extends RecyclerView.Adapter {
    public Context context;
    public RecyclerViewClickListener listener;
    /**
     * Read and set in onBindViewHolder; once it is set, later flagged rooms no longer take the
     * selection. Example: flags [false, true, true] bound in order leave row 0 unchecked, make row
     * 1 the selection and report it, and show row 2 unchecked.
     */
    public int checkedPosition = -1;

    public ArrayList<VaastuRoom> rooms;
    public VaastuSingleRoomAdapter(Context context, ArrayList<VaastuRoom> rooms, RecyclerViewClickListener listener) {
        this.context = context;
        this.rooms = rooms;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @NonNull
    public VasstuRoomSelectionViewHolder createHolder(@NonNull ViewGroup parent) {
        View viewItem = LayoutInflater.from(this.context).inflate(R.layout.vaastu_room_radio_item, parent, false);
        return new VasstuRoomSelectionViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VasstuRoomSelectionViewHolder radioViewHolder = (VasstuRoomSelectionViewHolder)holder;
        String item = rooms.get(position).getRoomName();
        radioViewHolder.radioButton.setText(item);

        // A flagged room records its position if none is recorded yet, so other rows show checked
        // only if they are at that position. The flagged room is reported as the selection; the
        // other checked changes made here are not reported.
        radioViewHolder.radioButton.setOnCheckedChangeListener(null);
        if (checkedPosition == -1 && rooms.get(position).getCheckStatus()) {
            radioViewHolder.radioButton.setChecked(true);
            checkedPosition = position;
            if (listener != null) {
                listener.onRecyclerItemClick(radioViewHolder.radioButton, position, -1);
            }
        } else {
            // Any row not at checkedPosition is unchecked, which also clears a check left on a
            // recycled button.
            radioViewHolder.radioButton.setChecked((checkedPosition == position) ? true : false);
        }
        radioViewHolder.radioButton.setOnCheckedChangeListener(radioViewHolder);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Each row acts as its own click and checked-change listener, and both report to the adapter's
     * RecyclerViewClickListener.
     */
    public class VasstuRoomSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        /** The adapter this row belongs to, for the row's listeners. */
        public final VaastuSingleRoomAdapter outerAdapter = VaastuSingleRoomAdapter.this;
        public RadioButton radioButton;

        public VasstuRoomSelectionViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.direction_radio);
            // Built with this holder, so it can reach the adapter through outerAdapter. Clicks on
            // the rest of the row come to onClick.
            radioButton.setOnClickListener(new VasstuRoomClickListener(this));
            itemView.setOnClickListener(this);
            // Checked changes fire the listener too, except changes from setChecked during
            // bind, which detaches it.
            radioButton.setOnCheckedChangeListener(this);
        }

        /**
         * Reports each change made outside bind, whether checking or unchecking, with the button
         * and layout position. The new state b is not passed on, so a listener must read it from
         * the button.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (listener != null) {
                compoundButton.getId();
                listener.onRecyclerItemClick(compoundButton, getLayoutPosition(), -1);
            }
        }

        /**
         * Reached by a tap on the row outside the radio button, and passes the row view itself.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                view.getId();
                listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
