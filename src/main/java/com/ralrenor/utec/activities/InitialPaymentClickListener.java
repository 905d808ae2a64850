/*
 * Handles the pay click on the initial payment screen. When the network check passes, it builds a
 * SaveOrderDetailsRequest from the PaymentSummarySingleton plus the activity's promo code and
 * amount, then hands it to OrderDetailsCommunicator.saveOrderDetails. When the check fails, the
 * click does nothing here.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utec.utils.PaymentSummarySingleton;

public final class InitialPaymentClickListener implements View.OnClickListener {
    public final InitialPaymentActivity paymentActivity;

    @Override
    public final void onClick(View view) {
        int flg = InitialPaymentActivity.NO_FLAG;
        if (NetworkHelper.getOrCreate(this.paymentActivity).isNetworkAvailable(true)) {
            SaveOrderDetailsRequest saveOrderDetailsRequest = new SaveOrderDetailsRequest();
            // The platform id of 2 and the "ORIGINAL_TRANSACTION" type are fixed for every request
            // sent from this listener.
            saveOrderDetailsRequest.setPlatformId(2);
            PaymentSummarySingleton clientSingleton = PaymentSummarySingleton.INSTANCE;
            // The promo code and amount come from the activity, and every other field from the
            // shared singleton. All values are read at click time, so the request reflects
            // whatever those objects hold at that moment.
            saveOrderDetailsRequest.setTotalPlotArea(clientSingleton.getTotalPlotArea());
            saveOrderDetailsRequest.setPromoCodeId(this.paymentActivity.promoCodeId);
            saveOrderDetailsRequest.setUserId(clientSingleton.getUserId());
            saveOrderDetailsRequest.setPincode(clientSingleton.getPincode());
            saveOrderDetailsRequest.setFloorCount(clientSingleton.getFloorCount());
            saveOrderDetailsRequest.setAmount(this.paymentActivity.amount);
            saveOrderDetailsRequest.setVendorId(clientSingleton.getVendorId());
            saveOrderDetailsRequest.setAddOnId(clientSingleton.getAddOnId());
            saveOrderDetailsRequest.setServiceRequestId(clientSingleton.getServiceRequestId());
            saveOrderDetailsRequest.setTransactionType("ORIGINAL_TRANSACTION");
            // The screen's loader is passed along with the request.
            OrderDetailsCommunicator.Companion.saveOrderDetails(this.paymentActivity,
                    saveOrderDetailsRequest, this.paymentActivity.binding.utecLoaderView);
        }
    }

    public InitialPaymentClickListener(InitialPaymentActivity paymentActivity) {
        this.paymentActivity = paymentActivity;
    }
}
