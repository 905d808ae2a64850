/*
 * Adds the first room of a requirement on a ground-floor plan row. It raises the model's room
 * count by one and copies the count into the row's text. It then swaps the add button for the
 * value controls.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class GroundFloorPlanClickListener implements View.OnClickListener {
    public final PlansRoomRequirementModel roomRequirement;
    public final PlansGroundFloorAdapter.ViewHolder viewHolder;

    public GroundFloorPlanClickListener(PlansRoomRequirementModel roomRequirement, PlansGroundFloorAdapter.ViewHolder viewHolder) {
        this.roomRequirement = roomRequirement;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The increment must come before the text update, or the label would show the old count.
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.roomRequirement, 1);
        com.android.tools.r8.AppHelpers.setRoomCountText(this.roomRequirement, this.viewHolder.countText);
        // A view set to GONE receives no clicks, so further taps cannot raise the count through
        // this button.
        this.viewHolder.addRoomButton.setVisibility(View.GONE);
        this.viewHolder.valuesLayout.setVisibility(View.VISIBLE);
    }
}
