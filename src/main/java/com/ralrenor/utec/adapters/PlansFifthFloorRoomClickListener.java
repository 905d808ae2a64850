/*
 * Handles the add button of a PlansFifthFloorAdapter row. It passes the room model and 1 to
 * incrementRoomCount, writes the room's count into countValue, then hides addRoomButton and shows
 * valuesLayout.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class PlansFifthFloorRoomClickListener implements View.OnClickListener {
    public final PlansFifthFloorAdapter.ViewHolder holder;
    public final PlansRoomRequirementModel room;

    public PlansFifthFloorRoomClickListener(PlansRoomRequirementModel plansRoomRequirementModel, PlansFifthFloorAdapter.ViewHolder viewHolder) {
        this.room = plansRoomRequirementModel;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.room, 1);
        // The text is written after the increment, so countValue shows the count that includes
        // this click.
        com.android.tools.r8.AppHelpers.setRoomCountText(this.room, this.holder.countValue);
        // GONE, not INVISIBLE, so the button stops taking space and valuesLayout can take its
        // place in the row.
        this.holder.addRoomButton.setVisibility(View.GONE);
        this.holder.valuesLayout.setVisibility(View.VISIBLE);
    }
}
