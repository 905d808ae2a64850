/*
 * Handles the reply to saving the order. The loader goes first, then a null or failed reply ends
 * with the default error toast. A success either starts payment or opens the success screen,
 * chosen from the amount held in the activity's paymentId.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.PaymentHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

/**
 * The answer to saving the order of a 3D design raised from DesignThreeDVrPlanActivity: with an
 * amount to pay, the payment of the order's transaction starts; with nothing to pay, the request
 * is done and the success screen opens.
 */
public final class SaveOrderDetailsResponseHandler implements NetworkManagerListener {
    public final DesignThreeDVrPlanActivity activity;
    public final long serviceRequestId;

    public SaveOrderDetailsResponseHandler(DesignThreeDVrPlanActivity activity, long serviceRequestId) {
        this.activity = activity;
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Dismissed before any branch, so the loader never stays up after a reply, even a null
        // one.
        activity.loaderView.dismissUtecLoader(activity);
        if (response == null || !"success".equals(response.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        SaveOrderDetailsResponse orderResponse = (SaveOrderDetailsResponse) response;
        String amount = activity.paymentId;
        // Only these exact spellings count as zero; for example "0.00" skips payment, but "0.000"
        // would not.
        boolean nothingToPay = TextUtils.isEmpty(amount) || amount.equals("0") || amount.equals("0.0") || amount.equals("0.00");
        // A success without a transaction id also opens the success screen instead of starting
        // payment.
        if (!nothingToPay && orderResponse.getResult() != null && !TextUtils.isEmpty(orderResponse.getResult().getTransactionId())) {
            activity.paymentOrderId = orderResponse.getResult().getTransactionId();
            PaymentHelper.initialize(activity).startPayment(amount, "2D Plan", activity.paymentOrderId, serviceRequestId, 1, Boolean.TRUE);
        } else {
            activity.openPaymentSuccess();
        }
    }
}
