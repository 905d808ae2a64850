package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.PaymentHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;

/**
 * Handles the save-order response and either starts payment or treats it as a payment failure.
 */
public final class SummaryPlanOrderResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivity activity;
    public final long orderId;

    public SummaryPlanOrderResponseListener(SummaryPlanDetailActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final void onResponse(RestResponse response) {

        SummaryPlanDetailActivity activityRef = this.activity;
        long orderId = this.orderId;
        RestResponse p2 = response;

        // Always dismiss loader
        activityRef.loaderView.dismissUtecLoader(activityRef);

        String anaLog = "Response " + p2;

        // Success check
        boolean isSuccess = false;
        if (p2 != null) {
            // The status match is case-sensitive; null or any other status goes to
            // handlePaymentFailure.
            if ("success".equals(p2.getStatus())) {
                isSuccess = true;
            }
        }

        if (isSuccess) {

            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) p2;

            // Track analytics event
            AnalyticsUtil.trackEvar(
                    "No. of service request raised",
                    "No. of service request raised",
                    activityRef.planName
            );

            String totalAmtStr = activityRef.totalAmountText.getText().toString();
            String floatStr = activityRef.getResources().getString(R.string.value_float_zero);

            // Confirm amount != 0
            if (!totalAmtStr.equals(floatStr)) {

                if (saveOrderDetailsResponse.getResult() != null) {

                    // Payment starts only when the result and a non-empty transactionId exist;
                    // otherwise nothing further happens.
                    if (!TextUtils.isEmpty(saveOrderDetailsResponse.getResult().getTransactionId())) {

                        // transactionId is stored on the activity before payment starts, so later
                        // payment callbacks can read it.
                        activityRef.transactionId =
                                saveOrderDetailsResponse.getResult().getTransactionId();

                        PaymentHelper
                                .initialize(activityRef)
                                .startPayment(
                                        activityRef.paymentDescription,
                                        activityRef.planName,
                                        activityRef.transactionId,
                                        orderId,
                                        activityRef.paymentAmount,
                                        Boolean.TRUE
                                );
                    }
                }

            } else {

                // 0 amount case
                activityRef.handlePaymentFailure();
            }

        } else {

            // Failure path
            activityRef.handlePaymentFailure();
        }
    }
}
