/*
 * Handles the reply to saving order details on the initial 3D payment screen. A "success" reply
 * either starts the payment through ThreeDPaymentHelper with the returned transaction id, or
 * updates the case when the shown payable amount is "0.00". Both paths then log a "Service Payment
 * Status" event marked Initiated to CleverTap and Facebook. A failed reply shows the server's
 * error message.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.text.TextUtils;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.threed.network.payment.ThreeDPaymentHelper;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class SaveOrderDetailsListener implements NetworkManagerListener {
    public final InitialPaymentThreeDActivity activity;

    @Override
    public final void onResponse(RestResponse response) {

        long srId = ThreedDataSingleton.getInstance().getServiceRequestId();

        // Dismissed before any branch, so the loader is hidden even when the reply is null.
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        try {
            if (response != null && "success".equals(response.getStatus())) {
                SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) response;
                // Compares the displayed text, not a number: exactly "0.00" takes the case-update
                // branch, while any other text, such as "0" or "0.000", goes to payment.
                if (!this.activity.binding.amountPayableText.getText().toString().equals("0.00")) {
                    if (saveOrderDetailsResponse.getResult() != null && !TextUtils.isEmpty(saveOrderDetailsResponse.getResult().getTransactionId())) {
                        // The transaction id is kept on the activity as paymentReference before
                        // startPayment uses it. If the result or id is missing, no payment starts,
                        // yet the events below are still logged.
                        this.activity.paymentReference = saveOrderDetailsResponse.getResult().getTransactionId();
                        ThreeDPaymentHelper
                                .getOrCreate(this.activity)
                                .startPayment(this.activity.amountPayable, this.activity.paymentReference, ThreedDataSingleton.getInstance().getServiceRequestId(), this.activity.retryCount,
                                        "initial_payment");
                    }
                } else {
                    this.activity.updateCaseInfo(ThreedDataSingleton.getInstance().getServiceRequestId());
                }
                // Two maps because the Facebook helper takes string values while CleverTap takes
                // objects, so SRID goes as text to one and as a long to the other.
                HashMap<String, String> eventParamsForFB = new HashMap<>();
                eventParamsForFB.put("ServiceName", "3D Elevation");
                HashMap<String, Object> eventParamsForCT = new HashMap<>();
                eventParamsForCT.put("ServiceName", "3D Elevation");
                eventParamsForFB.put("SRID", Long.toString(srId));
                eventParamsForCT.put("SRID", srId);
                eventParamsForFB.put("PaymentStatus", "Initiated");
                eventParamsForCT.put("PaymentStatus", "Initiated");

                BaseApplication.cleverTapApi.pushEvent("Service Payment Status", eventParamsForCT);
                FacebookUtils.logEventWithParams("Service Payment Status", eventParamsForFB, this.activity);
            } else {
                // If getException or getError is null here, the resulting exception is caught, and
                // the guarded check in the catch then shows nothing.
                if (response != null)
                    AndroidDesignHelper.showStatusToast(this.activity, response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // This reads the response again and shows its error only when one is present.
            if (response != null && response.getException() != null && response.getException().getError() != null)
                AndroidDesignHelper.showStatusToast(this.activity, response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public SaveOrderDetailsListener(InitialPaymentThreeDActivity activity) {
        this.activity = activity;
    }
}
