/*
 * Handles a tap on a stage by recording the tapped position as the selected stage, showing the
 * continue button and displaying that stage's details.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class StageMainItemClickListener implements RecyclerViewClickListener {
  public final StageMainUpdatedActivity activity;

  public StageMainItemClickListener(StageMainUpdatedActivity activity) {
    this.activity = activity;
  }

  @Override public void onRecyclerItemClick(View view, int position, int adapterPosition) {
    StageMainUpdatedActivity activity= this.activity;
    // Only taps whose third argument is -1 are handled. Any other value leaves the selection
    // unchanged.
    if (adapterPosition == -1) {
      activity.selectedStageIndex = position;
      activity.continueButton.setVisibility(View.VISIBLE);
      activity.showStageDetails(position);
    }
  }
}
