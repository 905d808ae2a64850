/*
 * Handles the reply to a case-details update started from the initial 3D payment screen. On a
 * "success" status it opens the payment success screen, passing the shared service request id and
 * a paymentNotCompleted flag. Any other status, or any exception while handling, shows the default
 * error toast instead.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.UpdateCaseDetailsResponse;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class CaseUpdateResponseListener implements NetworkManagerListener {
    public final InitialPaymentThreeDActivity activity;

    @Override
    public final void onResponse(RestResponse response) {

        String logMessage = "Response " + response;
        try {
            // A null response throws here and lands in the catch, so it ends in the same error
            // toast as a non-success status.
            if (response.getStatus()
                    .equals("success")) {
                // A reply of another type fails this cast and falls through to the catch.
                UpdateCaseDetailsResponse updateCaseDetailsResponse = (UpdateCaseDetailsResponse) response;
                Intent intent = new Intent(this.activity, ThreeDPaymentSuccessActivity.class);
                intent.putExtra("3D_DESIGN", ThreedDataSingleton.getInstance().getServiceRequestId());
                // Always true on this path; the key matches the one
                // ThreedAdditionalPaymentSuccessActivity reads to hide its download-receipt
                // button.
                intent.putExtra("paymentNotCompleted", true);
                this.activity.startActivity(intent);
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public CaseUpdateResponseListener(InitialPaymentThreeDActivity activity) {
        this.activity = activity;
    }
}
