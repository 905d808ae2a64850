/*
 * Dismisses the activity's info dialog when the close control is clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the info dialog of CustomiseTwoDCollectDataActivity.
 */
public final class PlotAreaInfoCloseClickListener implements View.OnClickListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public PlotAreaInfoCloseClickListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Assumes infoDialog was set and shown before this listener can be clicked.
        activity.infoDialog.dismiss();
    }
}
