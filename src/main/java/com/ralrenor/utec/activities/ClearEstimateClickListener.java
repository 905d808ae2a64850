package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;

/**
 * Resets every estimate list and the selection, then reloads when the network is available.
 */
public final class ClearEstimateClickListener implements View.OnClickListener {
    public final DetailedEstimateActivity activity;

    public ClearEstimateClickListener(DetailedEstimateActivity detailedEstimateActivity) {
        this.activity = detailedEstimateActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailedEstimateActivity detailedEstimateActivity = this.activity;
        detailedEstimateActivity.estimateList.clear();
        detailedEstimateActivity.estimateItems.clear();
        detailedEstimateActivity.estimateDetails.clear();
        // -1 marks no selection; selectedEstimate is cleared to match.
        detailedEstimateActivity.selectedPosition = -1;
        detailedEstimateActivity.selectedEstimate = null;
        detailedEstimateActivity.estimateValues.clear();
        // Offline, the cleared state stays empty until a later load.
        if (HelperDataBundle.companion.isNetworkAvailable(detailedEstimateActivity)) {
            detailedEstimateActivity.loadEstimate();
        }
    }
}
