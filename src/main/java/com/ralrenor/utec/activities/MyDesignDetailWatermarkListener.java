/*
 * Handles the reply to a watermark request for MyDesignDetailActivity and, when the reply yields a
 * file URL, downloads and opens that file through PathUtil. The loader is hidden first on every
 * reply. filePath, fixed at construction, supplies both name arguments of the download, and "Plan"
 * is used when it is null or empty.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class MyDesignDetailWatermarkListener implements NetworkManagerListener {
    public final MyDesignDetailActivity activity;
    public final String filePath;

    public MyDesignDetailWatermarkListener(MyDesignDetailActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderHelper.dismissUtecLoader(activity);
        if (restResponse != null) {
            // The cast assumes any non-null reply here is a WatermarkResponse.
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // All four tests must pass: a non-empty status code, that code equal to "200", a
            // non-null body, and a URL that isWatermarkUrlEmpty does not report as empty.
            // Otherwise the reply is dropped without feedback.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")
                    && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                if (!TextUtils.isEmpty(filePath)) {
                    PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), filePath, filePath);
                } else {
                    PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), "Plan", "Plan");
                }
            }
        }
    }
}
