/*
 * Opens the watermarked detailed estimate once the watermark service answers. A download starts
 * only when the response has status code "200", a body, and a URL that
 * AppHelpers.isWatermarkUrlEmpty does not reject. PathUtil.downloadAndOpenFile then fetches that
 * URL under the "Detailed Estimate" titles. A null response, or any other response, does nothing.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class DetailedEstimateWatermarkResponseListener implements NetworkManagerListener {
    public final DetailedEstimationDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            // The cast assumes every non-null response passed here is a WatermarkResponse.
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")
                    && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                PathUtil.downloadAndOpenFile(this.activity, watermarkResponse.getBody().getUrl(), "Detailed Estimate", "Detailed Estimate Download");
            }
        }
    }

    public DetailedEstimateWatermarkResponseListener(DetailedEstimationDetailsActivity activity) {
        this.activity = activity;
    }
}
