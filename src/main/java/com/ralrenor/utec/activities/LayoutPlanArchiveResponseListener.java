/*
 * Handles the reply to archiving a layout plan on the plan details screen: the loader is dismissed
 * first, a success carrying a result shows the server's message and closes the screen, and a
 * failure or null response shows the default error.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.ResponseForArchieve;

public final class LayoutPlanArchiveResponseListener implements NetworkManagerListener {
    public final SelectLayoutPlanDetailsActivity activity;

    public LayoutPlanArchiveResponseListener(SelectLayoutPlanDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader closes before the status check, so it goes away on every outcome, including a
        // null response.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                ResponseForArchieve archieve = (ResponseForArchieve) restResponse;
                if (archieve.getResult() != null) {
                    AndroidDesignHelper.showToast(this.activity.getApplicationContext(), archieve.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
                    // The screen finishes only when the result is present; a success with no
                    // result leaves it open without a message.
                    this.activity.finish();
                }
            } else {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {}
    }
}
