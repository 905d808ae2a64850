/*
 * Lists rooms as checkboxes labelled with the room name and ticked from each room's check flag.
 * Each holder gets a single VaastuRoomSwitchListener when it is created, built with the holder,
 * whose adapter field points back to this adapter. The context, room list and
 * onDirectionRoomCheckedListener are set at construction and can each be replaced through setters.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.VaastuRoom;

import java.util.ArrayList;

public class VaastuScoreRoomSelectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<VaastuRoom> rooms;
    public onDirectionRoomCheckedListener listener;
    public VaastuScoreRoomSelectionAdapter(Context context, ArrayList<VaastuRoom> rooms, onDirectionRoomCheckedListener listener) {
        this.context = context;
        this.rooms = rooms;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @NonNull
    public CheckBoxViewHolder createHolder(@NonNull ViewGroup parent) {
        View viewItem = LayoutInflater.from(this.context).inflate(R.layout.vaastu_room_checkbox_item, parent, false);
        return new CheckBoxViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder)holder;
        
        String item = rooms.get(position).getRoomName();
        checkBoxViewHolder.checkBox.setText(item);

        // The switch listener set in the holder constructor stays attached, so this setChecked
        // call notifies it whenever a recycled box's state differs from the room's flag.
        if (rooms.get(position).getCheckStatus()) {
            checkBoxViewHolder.checkBox.setChecked(true);
        } else {
            checkBoxViewHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * The setters only replace a field and refresh nothing, so rows already bound keep their old
     * data until the caller notifies the adapter. Rows inflated after setContext use the new
     * context.
     */
    public void setContext(final Context context) {
        this.context = context;
    }

    public void setRoomsList(final ArrayList<VaastuRoom> roomsList) {
        this.rooms = roomsList;
    }

    public void setMListener(final onDirectionRoomCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback taking a new checked state and a position.
     */
    public interface onDirectionRoomCheckedListener {
        void onRoomChecked(boolean isChecked, int pos);
    }

    public class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for the row's listener. */
        public final VaastuScoreRoomSelectionAdapter adapter = VaastuScoreRoomSelectionAdapter.this;
        public CheckBox checkBox;

        public CheckBoxViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.direction_checkbox);
            // One listener for each holder, created once rather than on each bind, and built with
            // the holder so it can reach the adapter field.
            checkBox.setOnCheckedChangeListener(new VaastuRoomSwitchListener(this));
        }
    }
}
