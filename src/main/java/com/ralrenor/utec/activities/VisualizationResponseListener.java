/*
 * Handles the reply passed to it for VisualizationDetailActivity and dismisses the loader in both
 * outcomes. A successful status sets the favourite state to false. Any other status shows the
 * default error toast and sets the favourite state to true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VisualizationResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    public VisualizationResponseListener(VisualizationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String tag = VisualizationDetailActivity.TAG;
        // The status comparison ignores case, so "SUCCESS" also takes the success branch.
        if ("success".equalsIgnoreCase(response.getStatus())) {

            activity.loaderView.dismissUtecLoader(activity);
            activity.setFavouriteState(false);

        } else {

            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            activity.setFavouriteState(true);
        }
    }
}
