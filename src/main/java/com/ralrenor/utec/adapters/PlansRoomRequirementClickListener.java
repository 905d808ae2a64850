/*
 * Adds the first room of a requirement when its add button is clicked: raises the count by one,
 * shows it in the count text and swaps the add button for the values layout.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.models.PlansRoomRequirementModel;

public final class PlansRoomRequirementClickListener implements View.OnClickListener {
  public final PlansRoomRequirementModel requirement;

  public final PlansSeconddFloorAdapter.ViewHolder holder;

  public PlansRoomRequirementClickListener(final PlansRoomRequirementModel requirement, final PlansSeconddFloorAdapter.ViewHolder holder) {
    this.requirement = requirement;
    this.holder = holder;
  }

  @Override public void onClick(final View view) {
    com.android.tools.r8.AppHelpers.incrementRoomCount(requirement, 1);
    // The text is refreshed after the increment so it shows the new count.
    com.android.tools.r8.AppHelpers.setRoomCountText(requirement, holder.countText);
    holder.addRoomButton.setVisibility(View.GONE);
    holder.valuesLayout.setVisibility(View.VISIBLE);
  }
}
