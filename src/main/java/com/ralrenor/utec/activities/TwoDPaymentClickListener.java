/*
 * Handles the click on TwoDPaymentSuccessActivity that fetches payment details. An empty
 * requestType asks PricingServiceCommunicator for a payment receipt for the service request and
 * the stored user id. Any other requestType asks AdminPanelServiceCommunicator for additional
 * payment details for the service and design request ids. Both paths check the network, show the
 * loader and hand the reply to a listener bound to the activity. A failure thrown while sending
 * dismisses the loader and shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;

public final class TwoDPaymentClickListener implements View.OnClickListener {
    public final TwoDPaymentSuccessActivity activity;

    public TwoDPaymentClickListener(TwoDPaymentSuccessActivity twoDPaymentSuccessActivity) {
        this.activity = twoDPaymentSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        // requestType must be non-null, since isEmpty on null throws.
        if (this.activity.requestType.isEmpty()) {
            long userId = SharedPreferencesHelper.getOrCreateInstance(this.activity).getUserId();
            // When the network check fails, the receipt branch dismisses the loader, while the
            // additional-payment branch does nothing at all.
            if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
                try {
                    this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
                    PricingServiceCommunicator.getOrCreate(this.activity.getApplicationContext()).requestPaymentReceipt(this.activity.serviceRequestId, userId, null, new TwoDPaymentReceiptListener(this.activity));
                } catch (Exception unused) {
                    this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
                    AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
            }
        } else if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
            this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
            GetAdminAdditionalPaymentRequest getAdminAdditionalPaymentRequest = new GetAdminAdditionalPaymentRequest();
            getAdminAdditionalPaymentRequest.setServiceRequestId(this.activity.serviceRequestId);
            // The design request id goes in as the child request id, beside the service request
            // id.
            getAdminAdditionalPaymentRequest.setChildRequestId(this.activity.designRequestId);
            try {
                AdminPanelServiceCommunicator.initialize(this.activity.getApplicationContext()).getAdminAdditionalPaymentDetails(getAdminAdditionalPaymentRequest, new AdditionalPaymentResponseListener(this.activity));
            } catch (RestError unused2) {
                this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
