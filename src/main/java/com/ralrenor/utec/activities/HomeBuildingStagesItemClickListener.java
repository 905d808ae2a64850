/*
 * Opens the stage sheet for the tapped row on the home building stages screen, passing
 * Boolean.TRUE, but only when the click reports buttonId -1; other button ids do nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class HomeBuildingStagesItemClickListener implements RecyclerViewClickListener {

    public final HomeBuildingStagesProfileActivity activity;


    public HomeBuildingStagesItemClickListener(HomeBuildingStagesProfileActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void onRecyclerItemClick(final View itemView, final int position, final int buttonId) {
        if (buttonId == -1)
            activity.showStageSheet(position, Boolean.TRUE);
    }
}
