/*
 * Handles the watermark response on TwoDPaymentSuccessActivity. The loader is always dismissed. If
 * the response has status code "200", a body and a non-empty URL, the file at that URL is
 * downloaded and opened under the captured file name.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class WatermarkListener implements NetworkManagerListener {
    public final TwoDPaymentSuccessActivity activity;
    public final String fileName;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        if (restResponse != null) {
            // A non-null response is taken to be a WatermarkResponse; a null response or any
            // failing check ends silently with only the loader dismissed.
            final WatermarkResponse response = (WatermarkResponse) restResponse;
            if (!TextUtils.isEmpty(response.getStatusCode()) && response.getStatusCode().equals("200")
                    && response.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(response)) {
                PathUtil.downloadAndOpenFile(this.activity, response.getBody().getUrl(), this.fileName, this.fileName);
            }
        }
    }

    public WatermarkListener(final TwoDPaymentSuccessActivity activity, final String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }
}
