/*
 * Handles the network reply to an additional-payment request made from a
 * TwoDPaymentSuccessActivity. It hides the activity's loader first. When both the response status
 * and the nested result status report success, it downloads the payment receipt from the URL in
 * the result. A non-success response status, or any exception while reading the result, shows the
 * default red error toast. A null response only hides the loader.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class AdditionalPaymentResponseListener implements NetworkManagerListener {
    /**
     * Activity whose binding holds the loader view and whose context is used for the toasts, the
     * resources and the receipt download.
     */
    public final TwoDPaymentSuccessActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any check, so it goes away on a null response and on
        // every error path too.
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        if (restResponse == null) {
            return;
        }
        try {
            // Any status other than "success" shows the error toast and returns, so the else
            // branch below is never reached.
            if (!"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                return;
            }
            if (restResponse.getStatus().equals("success")) {
                GetAdminAdditionalPaymentResponse getAdminAdditionalPaymentResponse = (GetAdminAdditionalPaymentResponse) restResponse;
                // The result status is compared ignoring case. Any other value ends the call
                // quietly, with no toast and no download.
                if (getAdminAdditionalPaymentResponse.getResult().getStatus().equalsIgnoreCase("SUCCESSFUL")) {
                    // For a receipt URL ending in /docs/r1.pdf, the name passed on is "/r1.pdf",
                    // with the leading slash kept.
                    String payment_receipt = getAdminAdditionalPaymentResponse.getResult().getPayment_receipt();
                    // file name is the part of the receipt URL from the last '/'
                    PathUtil.downloadFile(this.activity, payment_receipt, payment_receipt.substring(payment_receipt.lastIndexOf(47)));
                }
            } else {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Runtime failures end up here, for example a null result or a response that fails the
            // cast, and they show the same toast as a non-success status.
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            e.printStackTrace();
        }
    }

    public AdditionalPaymentResponseListener(TwoDPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
