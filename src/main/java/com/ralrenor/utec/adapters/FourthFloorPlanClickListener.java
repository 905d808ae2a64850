/*
 * Adds the first room of a requirement on a fourth-floor plan row. It raises the model's room
 * count by one and writes the count into the row's text. It then hides the add button and shows
 * the value controls.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class FourthFloorPlanClickListener implements View.OnClickListener {
    public final PlansRoomRequirementModel roomRequirement;
    public final PlansFourthFloorAdapter.ViewHolder viewHolder;

    public FourthFloorPlanClickListener(PlansRoomRequirementModel roomRequirement, PlansFourthFloorAdapter.ViewHolder viewHolder) {
        this.roomRequirement = roomRequirement;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The count is raised before the text is set, so the label shows the new value, for
        // example 1 after a first tap from 0.
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.roomRequirement, 1);
        com.android.tools.r8.AppHelpers.setRoomCountText(this.roomRequirement, this.viewHolder.countText);
        // Once the add button is gone it takes no further taps, so this listener adds at most one
        // room per display of the button.
        this.viewHolder.addRoomButton.setVisibility(View.GONE);
        this.viewHolder.valuesLayout.setVisibility(View.VISIBLE);
    }
}
