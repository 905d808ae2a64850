/*
 * Handles a status-only network response for the summary screen. It dismisses the summary loader,
 * then goes on to the payment success step when the status is "success" in any letter case, or
 * shows a timed error toast otherwise.
 */
package com.ralrenor.utec.threed.summary.activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class StatusResponseListener implements NetworkManagerListener {

    public final SummaryActivity3D summaryActivity;

    public StatusResponseListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed before the status is inspected, so the loader is taken down even when handling
        // then fails.
        summaryActivity.binding.utecLoaderView.dismissUtecLoader(
                summaryActivity);
        try {
            // Status is the receiver here, so a null status throws NullPointerException and ends
            // in the catch below.
            if (response.getStatus().equalsIgnoreCase("success")) {
                summaryActivity.openPaymentSuccess();
            } else {
                AndroidDesignHelper.showTimedErrorToast(summaryActivity,
                        summaryActivity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Any exception while handling the response is printed and reported with the same
            // timed error toast as a failed status.
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(summaryActivity,
                    summaryActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
