/*
 * Handles the add button of a PlansFirstFloorAdapter row. It passes the room model and 1 to
 * incrementRoomCount, shows the room's count in countValue, then swaps addRoomButton for
 * valuesLayout.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class PlansFirstFloorRoomClickListener implements View.OnClickListener {
    public final PlansFirstFloorAdapter.ViewHolder holder;
    public final PlansRoomRequirementModel room;

    public PlansFirstFloorRoomClickListener(PlansRoomRequirementModel plansRoomRequirementModel, PlansFirstFloorAdapter.ViewHolder viewHolder) {
        this.room = plansRoomRequirementModel;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.room, 1);
        // The text is set after the increment, so the row shows the count that includes this
        // click.
        com.android.tools.r8.AppHelpers.setRoomCountText(this.room, this.holder.countValue);
        // GONE frees the button's space in the layout, which INVISIBLE would not.
        this.holder.addRoomButton.setVisibility(View.GONE);
        this.holder.valuesLayout.setVisibility(View.VISIBLE);
    }
}
