/*
 * Click handler for the download-receipt button on the additional payment success screen. When the
 * network is available, it shows the loader and requests the additional payment details for the
 * activity's service and design request ids. The reply goes to AdminPaymentResponseListener, which
 * hides the loader and opens the receipt. With no network no request is made.
 */
package com.ralrenor.utec.threed.payment_flow.additional_payment;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;

public final class FetchReceiptClickListener implements View.OnClickListener {
    public final ThreedAdditionalPaymentSuccessActivity activity;

    @Override
    public final void onClick(View view) {

        ThreedAdditionalPaymentSuccessActivity threedAdditionalPaymentSuccessActivity = this.activity;
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(threedAdditionalPaymentSuccessActivity.getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            threedAdditionalPaymentSuccessActivity.binding.utecLoaderView.showUtecLoader(threedAdditionalPaymentSuccessActivity);
            GetAdminAdditionalPaymentRequest getAdminAdditionalPaymentRequest = new GetAdminAdditionalPaymentRequest();
            // Both ids come from the intent extras read in onCreate and are 0 when those extras
            // are absent.
            getAdminAdditionalPaymentRequest.setServiceRequestId(threedAdditionalPaymentSuccessActivity.serviceRequestId);
            getAdminAdditionalPaymentRequest.setChildRequestId(threedAdditionalPaymentSuccessActivity.designRequestId);
            try {
                AdminPanelServiceCommunicator.initialize(threedAdditionalPaymentSuccessActivity.getApplicationContext()).getAdminAdditionalPaymentDetails(getAdminAdditionalPaymentRequest, new AdminPaymentResponseListener(threedAdditionalPaymentSuccessActivity));
            } catch (RestError error) {
                // On a RestError the loader shown above is dismissed here so it does not stay on
                // screen after the failed send, then the error toast is shown.
                threedAdditionalPaymentSuccessActivity.binding.utecLoaderView.dismissUtecLoader(threedAdditionalPaymentSuccessActivity);
                AndroidDesignHelper.showRedToast(threedAdditionalPaymentSuccessActivity.getApplicationContext(), threedAdditionalPaymentSuccessActivity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public FetchReceiptClickListener(ThreedAdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
