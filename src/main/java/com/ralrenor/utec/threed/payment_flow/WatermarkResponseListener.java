/*
 * Handles the watermark service reply for a payment receipt. It hides the loader, then downloads
 * and opens the watermarked file, but only when the status code is the string "200" and the body
 * carries a non-empty URL. The file is saved under the name given at construction.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class WatermarkResponseListener implements NetworkManagerListener {
    public final ThreeDPaymentSuccessActivity activity;
    /**
     * Name cut from the original receipt link; it is passed twice to downloadAndOpenFile.
     */
    public final String fileName;

    @Override
    public final void onResponse(RestResponse response) {

        ThreeDPaymentSuccessActivity threeDPaymentSuccessActivity = this.activity;
        threeDPaymentSuccessActivity.binding.utecLoaderView.dismissUtecLoader(threeDPaymentSuccessActivity);
        if (response != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode()
                    .equals("200") && watermarkResponse.getBody() != null && !TextUtils.isEmpty(watermarkResponse.getBody().getUrl()))
                PathUtil.downloadAndOpenFile(threeDPaymentSuccessActivity, watermarkResponse.getBody().getUrl(), this.fileName, this.fileName);
        }
    }

    public WatermarkResponseListener(ThreeDPaymentSuccessActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }
}
