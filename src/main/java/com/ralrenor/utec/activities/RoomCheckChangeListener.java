package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import com.ralrenor.utec.models.VaastuRoom;

import java.util.ArrayList;

public final class RoomCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VaastuSingleRoomSelectActivity activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VaastuSingleRoomSelectActivity vaastuSingleRoomSelectActivity = this.activity;
        ArrayList<VaastuRoom> rooms = vaastuSingleRoomSelectActivity.rooms;
        // Selects the room at index 1, the second entry, only when at least two rooms exist.
        if (rooms != null && rooms.size() > 1) {
            vaastuSingleRoomSelectActivity.selectedRoomName = vaastuSingleRoomSelectActivity.rooms.get(1).getRoomName();
            // The check is applied on both checking and unchecking, since the new state is
            // ignored.
            vaastuSingleRoomSelectActivity.rooms.get(1).setCheckStatus(Boolean.TRUE);
            vaastuSingleRoomSelectActivity.roomAdapter.notifyDataSetChanged();
        }
        // The tutorial is hidden even when no room could be selected.
        vaastuSingleRoomSelectActivity.hideTutorial();
    }

    public RoomCheckChangeListener(VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }
}
