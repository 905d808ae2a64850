/*
 * Handles the payment receipt reply on the 3D payment success screen. On a "success" status with a
 * non-empty download link, it cuts a file name from the link and shows the loader. When the
 * network is available, it also sends the link to the watermark service; a
 * WatermarkResponseListener then downloads and opens the result. On every success-status path the
 * loader is hidden afterwards, and a null or failed reply shows a receipt-not-available warning.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.PaymentReceiptResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

public final class ReceiptResponseListener implements NetworkManagerListener {
    public final ThreeDPaymentSuccessActivity activity;

    @Override
    public final void onResponse(RestResponse response) {

        String tag = ThreeDPaymentSuccessActivity.TAG;
        if (response != null && "success".equals(response.getStatus())) {
            PaymentReceiptResponse paymentReceiptResponse = (PaymentReceiptResponse) response;
            if (paymentReceiptResponse.getResult() != null) {
                if (!TextUtils.isEmpty(paymentReceiptResponse.getResult().getDownloadLink())) {
                    String downloadLink = paymentReceiptResponse.getResult().getDownloadLink();
                    // The name runs from the last occurrence of character 47 to the end, that
                    // character included, and is handed on as the name for the watermarked file.
                    String fileName = downloadLink.substring(downloadLink.lastIndexOf(47));
                    this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
                    // With no network nothing is sent, and the loader shown just above is
                    // dismissed again at the end of the branch.
                    if (NetworkHelper.getOrCreate(this.activity).isNetworkAvailable(Boolean.valueOf(true).booleanValue())) {
                        try {
                            WatermarkRequest watermarkRequest = new WatermarkRequest();
                            watermarkRequest.setUrl(downloadLink);
                            WaterMarkServiceCommunicator.initialize(this.activity).addWatermark(watermarkRequest, new WatermarkResponseListener(this.activity, fileName));
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
            }
            // Runs once addWatermark returns, on every success-status path including a null result
            // or empty link; WatermarkResponseListener dismisses the loader again when its reply
            // arrives.
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        } else {
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.payment_receipt_not_available), AndroidDesignHelper.TYPE_WARNING);
        }
    }

    public ReceiptResponseListener(ThreeDPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
