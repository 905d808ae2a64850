/*
 * Handles the save-order reply for SummaryPlanDetailActivity and decides whether to start payment.
 * The loader always closes first, and a null reply or a status other than success goes to the
 * activity's handlePaymentFailure. On success, it records an analytics event with the plan name;
 * then, when the shown total is not the zero string, it stores the returned transactionId on the
 * activity and starts payment through PaymentHelper with the order id captured at construction.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.PaymentHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class SummaryPlanOrderResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivity activity;
    /**
     * The order id is fixed when the listener is created and passed unchanged to startPayment.
     */
    public final long orderId;

    public SummaryPlanOrderResponseListener(SummaryPlanDetailActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final void onResponse(RestResponse response) {

        RestResponse p2 = response;

        // Always dismiss loader
        this.activity.loaderView.dismissUtecLoader(this.activity);

        String anaLog = "Response " + p2;

        // Success check
        boolean isSuccess = false;
        if (p2 != null) {
            if ("success".equals(p2.getStatus())) {
                isSuccess = true;
            }
        }

        if (isSuccess) {

            // The analytics event below is sent before the amount check, so zero-amount orders are
            // counted too.
            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) p2;

            // Track analytics event
            AnalyticsUtil.trackEvar(
                    "No. of service request raised",
                    "No. of service request raised",
                    this.activity.planName
            );

            String totalAmtStr = this.activity.totalAmountText.getText().toString();
            // Zero is found by exact text match between the total shown on screen and the
            // value_float_zero string, so zero formatted any other way is treated as a payable
            // amount.
            String floatStr = this.activity.getResources().getString(R.string.value_float_zero);

            // Confirm amount != 0
            if (!totalAmtStr.equals(floatStr)) {

                // A success reply with no result or an empty transactionId ends here: neither
                // payment nor handlePaymentFailure runs.
                if (saveOrderDetailsResponse.getResult() != null) {

                    if (!TextUtils.isEmpty(saveOrderDetailsResponse.getResult().getTransactionId())) {

                        // transactionId is stored on the activity before payment starts, and the
                        // same value is passed to startPayment.
                        this.activity.transactionId =
                                saveOrderDetailsResponse.getResult().getTransactionId();

                        PaymentHelper
                                .initialize(this.activity)
                                .startPayment(
                                        this.activity.paymentDescription,
                                        this.activity.planName,
                                        this.activity.transactionId,
                                        this.orderId,
                                        this.activity.paymentAmount,
                                        Boolean.TRUE
                                );
                    }
                }

            } else {

                // 0 amount case
                this.activity.handlePaymentFailure();
            }

        } else {

            // Failure path
            this.activity.handlePaymentFailure();
        }
    }
}
