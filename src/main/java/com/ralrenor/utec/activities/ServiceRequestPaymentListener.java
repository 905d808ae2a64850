/*
 * Handles the reply to saving a VR service request order. It closes the loader, records a payment
 * initiated event through three analytics calls, then either starts payment through PaymentHelper
 * or shows the request status screen. Payment starts only when the reply succeeds, the shown
 * amount is not the zero value and a transaction id is present. Every other path ends in
 * showRequestStatus.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.PaymentHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

/**
 * Handles the save order response of a VR service request and proceeds to payment.
 */
public final class ServiceRequestPaymentListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;
    /**
     * The id of the service request being paid for. It is sent as SRID in the events and passed to
     * startPayment.
     */
    public final long serviceRequestId;

    public ServiceRequestPaymentListener(VRVisitSummaryActivityNew activity, long serviceRequestId) {
        this.activity = activity;
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed first so that it closes on every path, including a null
        // response.
        this.activity.loader.dismissUtecLoader(this.activity);
        String message = "Response " + response;
        if (response != null && "success".equals(response.getStatus())) {
            // A success reply is cast to SaveOrderDetailsResponse without a type check.
            SaveOrderDetailsResponse orderDetailsResponse = (SaveOrderDetailsResponse) response;
            // Two maps with the same keys are built because one event call takes string values and
            // the other takes objects. SRID is text in one map and a long in the other.
            HashMap<String, String> params = AppHelpers.createSingleEntryMap("ServiceName", "VR");
            HashMap<String, Object> paramsAnalytics = AppHelpers.createSingleEntryMap("ServiceName", "VR");
            params.put("SRID", Long.toString(this.serviceRequestId));
            paramsAnalytics.put("SRID", this.serviceRequestId);
            params.put("PaymentStatus", "Initiated");
            paramsAnalytics.put("PaymentStatus", "Initiated");
            BaseApplication.cleverTapApi.pushEvent("Service Payment Status", paramsAnalytics);
            FacebookUtils.logEventWithParams("Service Payment Status", params, this.activity);

            AnalyticsUtil.trackEvar("No. of service request raised", "No. of service request raised", "VR");
            // if amount is zero, skip payment screens.
            if (!AppHelpers.isVrVisitStringEqual(this.activity, R.string.value_float_zero, this.activity.amountText.getText().toString())) {
                // Payment starts only when the result carries a non-empty transaction id;
                // otherwise the request status screen is shown with no payment.
                if(orderDetailsResponse.getResult() != null && !TextUtils.isEmpty(orderDetailsResponse.getResult().getTransactionId())) {
                    // The transaction id is kept on the activity and is also the value passed to
                    // startPayment.
                    this.activity.transactionId = orderDetailsResponse.getResult().getTransactionId();
                    PaymentHelper.initialize(this.activity).startPayment(this.activity.paymentInfo, "VR", this.activity.transactionId, this.serviceRequestId, this.activity.paymentOptions, Boolean.TRUE);
                } else {
                    this.activity.showRequestStatus();
                }
            } else {
                this.activity.showRequestStatus();
            }
        } else {
            this.activity.showRequestStatus();
        }
    }

}
