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
        TwoDPaymentSuccessActivity twoDPaymentSuccessActivity = this.activity;
        // An empty requestType fetches the payment receipt. Any other value fetches additional
        // payment details for the service and design request ids.
        if (twoDPaymentSuccessActivity.requestType.isEmpty()) {
            long userId = SharedPreferencesHelper.getOrCreateInstance(twoDPaymentSuccessActivity).getUserId();
            if (NetworkHelper.getOrCreate(twoDPaymentSuccessActivity.getApplicationContext()).isNetworkAvailable(true)) {
                try {
                    twoDPaymentSuccessActivity.binding.utecLoaderView.showUtecLoader(twoDPaymentSuccessActivity);
                    PricingServiceCommunicator.getOrCreate(twoDPaymentSuccessActivity.getApplicationContext()).requestPaymentReceipt(twoDPaymentSuccessActivity.serviceRequestId, userId, null, new TwoDPaymentReceiptListener(twoDPaymentSuccessActivity));
                } catch (Exception unused) {
                    twoDPaymentSuccessActivity.binding.utecLoaderView.dismissUtecLoader(twoDPaymentSuccessActivity);
                    AndroidDesignHelper.showRedToast(twoDPaymentSuccessActivity.getApplicationContext(), twoDPaymentSuccessActivity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                twoDPaymentSuccessActivity.binding.utecLoaderView.dismissUtecLoader(twoDPaymentSuccessActivity);
            }
        } else if (NetworkHelper.getOrCreate(twoDPaymentSuccessActivity.getApplicationContext()).isNetworkAvailable(true)) {
            twoDPaymentSuccessActivity.binding.utecLoaderView.showUtecLoader(twoDPaymentSuccessActivity);
            GetAdminAdditionalPaymentRequest getAdminAdditionalPaymentRequest = new GetAdminAdditionalPaymentRequest();
            getAdminAdditionalPaymentRequest.setServiceRequestId(twoDPaymentSuccessActivity.serviceRequestId);
            getAdminAdditionalPaymentRequest.setChildRequestId(twoDPaymentSuccessActivity.designRequestId);
            try {
                AdminPanelServiceCommunicator.initialize(twoDPaymentSuccessActivity.getApplicationContext()).getAdminAdditionalPaymentDetails(getAdminAdditionalPaymentRequest, new AdditionalPaymentResponseListener(twoDPaymentSuccessActivity));
            } catch (RestError unused2) {
                twoDPaymentSuccessActivity.binding.utecLoaderView.dismissUtecLoader(twoDPaymentSuccessActivity);
                AndroidDesignHelper.showRedToast(twoDPaymentSuccessActivity.getApplicationContext(), twoDPaymentSuccessActivity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
