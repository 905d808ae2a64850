/*
 * Handles the payment receipt reply of TwoDPaymentSuccessActivity: a missing or unsuccessful reply
 * dismisses the loader and warns that the receipt isn't available. With a download link, the
 * loader is shown and, when the network is available, a WatermarkRequest for that link is sent
 * through WaterMarkServiceCommunicator with a WatermarkListener that gets the activity and the
 * tail of the link. Every path that gets past the first check ends by dismissing the loader.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

import java.util.Objects;

public final class TwoDPaymentReceiptListener implements NetworkManagerListener {
    public final TwoDPaymentSuccessActivity activity;

    public TwoDPaymentReceiptListener(TwoDPaymentSuccessActivity twoDPaymentSuccessActivity) {
        this.activity = twoDPaymentSuccessActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        String tag = TwoDPaymentSuccessActivity.TAG;
        Objects.requireNonNull(this.activity);
        // A null reply is checked before getStatus is called on it.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showToast(this.activity, this.activity.getResources().getString(R.string.payment_receipt_not_available), AndroidDesignHelper.TYPE_WARNING);
            return;
        }
        PaymentReceiptResponse paymentReceiptResponse = (PaymentReceiptResponse) restResponse;
        // A null result or an empty link skips the watermark step and goes straight to dismissing
        // the loader.
        if (!(paymentReceiptResponse.getResult() == null || TextUtils.isEmpty(paymentReceiptResponse.getResult().getDownloadLink()))) {
            String downloadLink = paymentReceiptResponse.getResult().getDownloadLink();
            // Keeps the tail of the link from the last occurrence of character code 47 onward,
            // that character included, and passes it on to WatermarkListener.
            String substring = downloadLink.substring(downloadLink.lastIndexOf(47));
            this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
            if (NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(true)) {
                try {
                    WatermarkRequest watermarkRequest = new WatermarkRequest();
                    watermarkRequest.setUrl(downloadLink);
                    WaterMarkServiceCommunicator.initialize(this.activity).addWatermark(watermarkRequest, new WatermarkListener(this.activity, substring));
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
    }
}
