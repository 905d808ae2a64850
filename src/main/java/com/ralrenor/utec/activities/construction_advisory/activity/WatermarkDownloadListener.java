/*
 * Handles the watermark service reply by hiding the loader first. When the status code is "200"
 * and the body carries a non-empty URL, it hands that URL to PathUtil.downloadAndOpenFile. Any
 * other reply, including null, only hides the loader.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

/**
 * Callback for the watermark download
 */
public final class WatermarkDownloadListener implements NetworkManagerListener<String> {
    public final ConstructionAdvisoryDetailActivity activity;
    /**
     * Name for the downloaded file. A null or empty value falls back to "Plan", which is used for
     * both name arguments.
     */
    public final String fileName;

    public WatermarkDownloadListener(ConstructionAdvisoryDetailActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if (restResponse != null) {
            WatermarkResponse response = (WatermarkResponse) restResponse;
            // The status code is compared as the string "200", not as a number.
            if (!TextUtils.isEmpty(response.getStatusCode()) && response.getStatusCode().equals("200") && response.getBody() != null && !TextUtils.isEmpty(response.getBody().getUrl())) {
                if (!TextUtils.isEmpty(this.fileName)) {
                    PathUtil.downloadAndOpenFile(this.activity, response.getBody().getUrl(), this.fileName, this.fileName);
                } else {
                    PathUtil.downloadAndOpenFile(this.activity, response.getBody().getUrl(), "Plan", "Plan");
                }
            }
        }
    }
}
