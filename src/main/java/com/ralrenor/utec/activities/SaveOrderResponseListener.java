/*
 * Handles the reply to saving a 2D plan order in ExperienceThreeDPlanActivity. On a successful
 * reply it records analytics events, then starts a payment with the returned transaction id when
 * the shown price is not zero, or completes the order directly when it is. A failed or null reply
 * also completes the order. The order id given at construction is passed on to the payment.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.PaymentHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class SaveOrderResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;
    public final long orderId;

    public SaveOrderResponseListener(ExperienceThreeDPlanActivity activity, long orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The loader is dismissed first, for every reply including null.
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response " + response;
        if ((response != null) && "success".equals(response.getStatus())) {
            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) response;
            AnalyticsUtil.trackEvar("No. of service request raised", "No. of service request raised", "2D Plan");
            // Analytics for the customer id is best effort; any exception while reading
            // customerDetails is ignored so payment handling still runs.
            try {
                if (activity.customerDetails.getCustomerId() != null) {
                    AnalyticsUtil.trackEvar("CustomerID", "Screen Name", activity.customerDetails.getCustomerId());
                }
            } catch (Exception ignored) {
            }

            /* Payment is started only for a non-zero price */
            if (!AppHelpers.isExperienceStringEqual(activity, R.string.value_float_zero, activity.priceText.getText().toString())) {

                // A successful non-zero-price reply without a result or transaction id neither
                // starts a payment nor completes the order.
                if (null != saveOrderDetailsResponse.getResult() && !TextUtils.isEmpty(saveOrderDetailsResponse.getResult().getTransactionId())) {


                    activity.transactionId = saveOrderDetailsResponse.getResult().getTransactionId();

                    // The transaction id is stored on the activity before the payment starts,
                    // together with the order amount, the "2D Plan" label and the payment details.
                    PaymentHelper.initialize(activity).startPayment(activity.orderAmount, "2D Plan", activity.transactionId, orderId, activity.paymentDetails, Boolean.TRUE);
                }
            } else {
                activity.completeOrder();
            }
        } else {
            activity.completeOrder();
        }
    }
}
