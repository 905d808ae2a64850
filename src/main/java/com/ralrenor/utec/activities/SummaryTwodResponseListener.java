/*
 * Handles a server reply for the activity. The loader is hidden, then a "success" status, matched
 * ignoring case, opens the payment-success screen, and anything else shows a timed error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryTwodResponseListener implements NetworkManagerListener {
    public final SummaryTwodActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed outside the try so the loader is hidden even for a null reply. A null reply
        // then fails in getStatus and lands in the catch with the same error toast.
        this.activity.binding.utecLoaderView.dismissUtecLoader(activity);
        try {
            if (response.getStatus().equalsIgnoreCase("success")) {
                this.activity.openPaymentSuccess();
            } else {
                AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
    public SummaryTwodResponseListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity =summaryTwodActivity;
    }
}
