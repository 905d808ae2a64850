package com.ralrenor.utec.threed.payment_flow.additional_payment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.Design2dResponse;

/**
 * Handles the reply to the submit-draft call; success needs no action, failure shows a toast.
 */
public final class Design2dResponseListener implements NetworkManagerListener {
    public final ThreedAdditionalPaymentSuccessActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        ThreedAdditionalPaymentSuccessActivity activity = this.activity;

        ThreedAdditionalPaymentSuccessActivity threedAdditionalPaymentSuccessActivity = activity;
        String logMessage = "Response " + response;
        try {
            // A null response throws and is swallowed, so nothing is shown.
            if (response.getStatus()
                    .equals("success")) {
                // The cast result is unused; a response of another type throws and is silently
                // ignored.
                Design2dResponse design2dResponse = (Design2dResponse) response;
            } else {
                AndroidDesignHelper.showStatusToast(threedAdditionalPaymentSuccessActivity.getApplicationContext(), threedAdditionalPaymentSuccessActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception ignored) {
        }
    }

    public Design2dResponseListener(ThreedAdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
