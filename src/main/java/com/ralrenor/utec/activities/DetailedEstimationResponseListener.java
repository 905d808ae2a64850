/*
 * Handles the response to a detailed-estimation request by returning the screen to its
 * not-finalised state. isFinalized becomes the string "false", the button again offers to
 * finalise, the loader is hidden, and the response goes to checkResponseStatus.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class DetailedEstimationResponseListener implements NetworkManagerListener {

    public final DetailedEstimationDetailsActivity activity;
    public DetailedEstimationResponseListener(final DetailedEstimationDetailsActivity detailedEstimationActivity)
    {
        activity = detailedEstimationActivity;
    }


    @Override
    public final void onResponse(final RestResponse response) {

        // The reset happens before, and regardless of, the status check.
        activity.isFinalized = "false";
        activity.finalizeButton.setText(activity.getString(R.string.de_finalise_this_estimate));
        activity.hideLoader();
        activity.checkResponseStatus(response);
    }

}
