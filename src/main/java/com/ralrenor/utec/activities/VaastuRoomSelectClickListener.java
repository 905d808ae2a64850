/*
 * Recycler item click handler for the single room select screen. For clicks with action type -1,
 * it records the clicked room's name and the matching entry of roomNames, then refreshes the check
 * button state with 13.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class VaastuRoomSelectClickListener implements RecyclerViewClickListener {
    public final VaastuSingleRoomSelectActivity activity;

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        Objects.requireNonNull(this.activity);
        if (actionType == -1) {
            // The same position indexes both rooms and roomNames, so the two lists must have the
            // same order and size.
            this.activity.selectedRoomName = this.activity.rooms.get(position).getRoomName();
            this.activity.selectedRoomNameEng = this.activity.roomNames.get(position);
            this.activity.updateCheckButtonState(13);
        }
    }

    public VaastuRoomSelectClickListener(VaastuSingleRoomSelectActivity vaastuSingleRoomSelectActivity) {
        this.activity = vaastuSingleRoomSelectActivity;
    }
}
