/*
 * Resets DetailedEstimateActivity's estimate state on click: file names, estimate items, file and
 * image URIs, the selection and the plan bitmap. It then reloads the estimate if a network is
 * available.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

public final class ClearEstimateClickListener implements View.OnClickListener {
    public final DetailedEstimateActivity activity;

    public ClearEstimateClickListener(DetailedEstimateActivity detailedEstimateActivity) {
        this.activity = detailedEstimateActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fileNames.clear();
        this.activity.estimateItems.clear();
        this.activity.fileUris.clear();
        // -1 marks no selection; the plan image is dropped to match.
        this.activity.selectedPosition = -1;
        this.activity.planBitmap = null;
        this.activity.imageUris.clear();
        // With no network the lists stay empty until something else calls loadEstimate.
        if (HelperDataBundle.Companion.isNetworkAvailable(this.activity)) {
            this.activity.loadEstimate();
        }
    }
}
