/*
 * Handles a tap on a third-floor room row's add button: the room count on the model goes up by
 * one, the count is shown, and the add button gives way to the count controls.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class PlansThirdFloorAddRoomClickListener implements View.OnClickListener {
    public final PlansRoomRequirementModel model;
    public final PlansThirdFloorAdapter.ViewHolder holder;

    public PlansThirdFloorAddRoomClickListener(PlansRoomRequirementModel model, PlansThirdFloorAdapter.ViewHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The model is updated before the label is set from it, so the label shows the new count.
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.model, 1);
        com.android.tools.r8.AppHelpers.setRoomCountText(this.model, this.holder.roomCountValue);
        this.holder.addRoomButton.setVisibility(View.GONE);
        this.holder.valuesLayout.setVisibility(View.VISIBLE);
    }
}
