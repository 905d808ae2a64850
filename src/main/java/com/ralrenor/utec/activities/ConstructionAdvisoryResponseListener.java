/*
 * Handles the home bundle response for ConstructionAdvisoryActivity. It first dismisses the
 * loader, then on a success status reads the construction advisory's ask-expert entry from the
 * payload. Failures while reading the response show a timed error toast, and a null response or a
 * non-success status ends silently.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ConstructionAdvisoryResponseListener implements NetworkManagerListener {
    public final ConstructionAdvisoryActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any checks so that it closes whatever the outcome.
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        if (restResponse != null) {
            try {
                // A null status, a null payload or result, or a response that is not a
                // HomeBundleResponse throws here and is caught below.
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    HomeBundleResponse homeBundleResponse = (HomeBundleResponse) restResponse;
                    if (homeBundleResponse.getPayload().getResult().getConstructionAdvisory() != null &&
                            homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getAskExpert() != null) {
                        homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getAskExpert().getId();
                    }
                }
            } catch (Exception e) {
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getApplicationContext().getString(R.string.common_default_error_message));
            }
        }
    }

    public ConstructionAdvisoryResponseListener(ConstructionAdvisoryActivity advisoryActivity) {
        this.activity = advisoryActivity;
    }
}
