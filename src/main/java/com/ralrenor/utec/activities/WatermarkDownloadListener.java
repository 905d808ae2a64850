package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

/**
 * Downloads and opens the watermarked plan PDF of the layout plan screen, named after the plan,
 * once the watermark service answers with status code "200" and a URL.
 */
public final class WatermarkDownloadListener implements NetworkManagerListener<String> {

    public final SelectLayoutPlanDetailsActivity activity;

    public WatermarkDownloadListener(SelectLayoutPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) response;
            if ("200".equals(watermarkResponse.getStatusCode()) && watermarkResponse.getBody() != null
                    && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(),
                        activity.planName + " Download", activity.planName);
            }
        }
    }
}
