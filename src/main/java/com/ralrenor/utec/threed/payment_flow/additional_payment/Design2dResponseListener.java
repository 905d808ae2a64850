/*
 * Handles the reply to the draft save that marks the service request as submitted on the
 * additional payment success screen. A non-"success" status or any exception shows the default
 * error toast.
 */
package com.ralrenor.utec.threed.payment_flow.additional_payment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class Design2dResponseListener implements NetworkManagerListener {
    public final ThreedAdditionalPaymentSuccessActivity activity;

    @Override
    public final void onResponse(RestResponse response) {

        ThreedAdditionalPaymentSuccessActivity threedAdditionalPaymentSuccessActivity = this.activity;
        String logMessage = "Response " + response;
        try {
            // A null response throws and the error toast is shown.
            if (response.getStatus()
                    .equals("success")) {
                // The reply is parsed as SaveDraftResponseThreeD; success needs no action.
            } else {
                // Both error paths show the same message, so a failed save and a malformed reply
                // look the same to the user.
                AndroidDesignHelper.showStatusToast(threedAdditionalPaymentSuccessActivity.getApplicationContext(), threedAdditionalPaymentSuccessActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(threedAdditionalPaymentSuccessActivity.getApplicationContext(), threedAdditionalPaymentSuccessActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public Design2dResponseListener(ThreedAdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
