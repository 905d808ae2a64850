package com.ralrenor.utec.activities.mandatory.components;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Receives stage list taps. Only action -1 is handled; other action codes are ignored.
 */
public final class StageItemClickListener implements RecyclerViewClickListener {
    public final HomeBuildingStagesActivity activity;

    public StageItemClickListener(HomeBuildingStagesActivity homeBuildingStagesActivity) {
        this.activity = homeBuildingStagesActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action == -1) {
            // Records the position so continue returns this stage, then opens its details sheet.
            // The sheet is filled from the loaded stages, so no progress overlay is needed.
            this.activity.chosenIndex = position;
            this.activity.showStageBottomSheet(position);
        }
    }
}
