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
        HomeBuildingStagesActivity activity = this.activity;
        if (action == -1) {
            // Records the position and shows progress before the load starts, so the overlay is
            // visible during the request.
            activity.selectedPosition = position;
            activity.binding.progressLayout.setVisibility(View.VISIBLE);
            activity.loadStageDetails(position);
        }
    }
}
