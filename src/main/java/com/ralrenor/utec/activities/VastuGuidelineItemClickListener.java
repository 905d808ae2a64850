/*
 * On a tap on a room row, opens a directions bottom sheet for that room's info, built with the
 * activity's direction listener.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.fragments.PlansDirectionsBottomSheet;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class VastuGuidelineItemClickListener implements RecyclerViewClickListener {
  public final PlansVastuGuidelineDetailActivity activity;

  public VastuGuidelineItemClickListener(PlansVastuGuidelineDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onRecyclerItemClick(View v, int position, int id) {
    // Only an id of -1 is acted on. Any other id does nothing.
    if (id == -1) {
      PlansDirectionsBottomSheet plansDirectionsBottomSheet =
          new PlansDirectionsBottomSheet(this.activity.getApplicationContext(),
              this.activity.directionListener, this.activity.roomInfoLists.get(position));
      plansDirectionsBottomSheet.show(this.activity.getSupportFragmentManager(),
          plansDirectionsBottomSheet.getTag());
      // The room name and position are set as the sheet's arguments after show() has been called.
      Bundle data = new Bundle();
      data.putString("roomName",
          this.activity.roomInfoLists.get(position).getRoomName());
      data.putInt("position", position);
      plansDirectionsBottomSheet.setArguments(data);
    }
  }
}
