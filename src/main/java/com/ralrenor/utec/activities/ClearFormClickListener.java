/*
 * Cancels the estimate dialog of DetailedEstimateActivity and resets its form state: file names,
 * file URIs, estimate items, image URIs, the plan bitmap, and selectedPosition back to -1. It then
 * finishes the activity when finishOnCancel is set.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ClearFormClickListener implements View.OnClickListener {
    public final DetailedEstimateActivity activity;

    public ClearFormClickListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.estimateDialog.cancel();
        activity.fileNames.clear();
        activity.fileUris.clear();
        activity.estimateItems.clear();
        activity.planBitmap = null;
        activity.imageUris.clear();
        activity.selectedPosition = -1;
        if (activity.finishOnCancel) {
            activity.finish();
        }
    }
}
