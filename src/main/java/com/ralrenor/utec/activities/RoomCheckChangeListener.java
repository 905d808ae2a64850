/*
 * Checked-change handler for VaastuSingleRoomSelectActivity. On any change it selects the room at
 * index 1 of the activity's room list and hides the tutorial.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import com.ralrenor.utec.models.VaastuRoom;

import java.util.ArrayList;

public final class RoomCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VaastuSingleRoomSelectActivity activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ArrayList<VaastuRoom> rooms = this.activity.rooms;
        // Needs at least two rooms. Index 1 is chosen whichever button fired and whether it was
        // checked or unchecked, and with fewer rooms only the tutorial is hidden.
        if (rooms != null && rooms.size() > 1) {
            this.activity.selectedRoomName = this.activity.rooms.get(1).getRoomName();
            this.activity.rooms.get(1).setCheckStatus(Boolean.TRUE);
            // Refreshing the adapter makes the list show the new check state.
            this.activity.roomAdapter.notifyDataSetChanged();
        }
        this.activity.hideTutorial();
    }

    public RoomCheckChangeListener(VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }
}
