/*
 * Handles a click by requesting the admin additional payment details for the service request id
 * held in PaymentSummarySingleton. The click does nothing unless NetworkHelper reports a network.
 * Otherwise the loader is shown and the request is sent with an AdditionalPaymentReceiptListener
 * that receives the response. A RestError thrown while sending closes the loader and shows the
 * default error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.GetAdminAdditionalPaymentRequest;
import com.ralrenor.utec.utils.PaymentSummarySingleton;

public final class AdditionalPaymentSuccessClickListener implements View.OnClickListener {
    public final AdditionalPaymentSuccessActivity activity;

    public AdditionalPaymentSuccessClickListener(final AdditionalPaymentSuccessActivity argActivity) {

        activity = argActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
            // The loader goes up before the request is sent, which is why the RestError branch
            // below must take it down again.
            activity.binding.utecLoaderView.showUtecLoader(activity);
            GetAdminAdditionalPaymentRequest getAdminAdditionalPaymentRequest = new GetAdminAdditionalPaymentRequest();
            getAdminAdditionalPaymentRequest.serviceRequestId = PaymentSummarySingleton.INSTANCE.getServiceRequestId();
            try {
                AdminPanelServiceCommunicator.initialize(activity.getApplicationContext()).getAdminAdditionalPaymentDetails(getAdminAdditionalPaymentRequest, new AdditionalPaymentReceiptListener(activity));
            } catch (RestError e) {
                activity.binding.utecLoaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
