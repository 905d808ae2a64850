/*
 * Answers the watermark request of VisualizationDetailActivity. When the reply has status code
 * "200", a body, and a URL that AppHelpers does not report as empty, the file at that URL is
 * downloaded and opened under a title built from the activity's plan name. Any other reply,
 * including null, is ignored with no message.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

import java.util.Objects;

public final class VisualizationWatermarkResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    public VisualizationWatermarkResponseListener(VisualizationDetailActivity visualizationDetailActivity) {
        this.activity = visualizationDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse baseResponse) {
        // Throws a NullPointerException when the listener was built without an activity, before
        // the response is looked at.
        Objects.requireNonNull(this.activity);

        if (baseResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) baseResponse;
            // TextUtils.isEmpty runs before equals, so a null status code skips the download
            // instead of throwing.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                PathUtil.downloadAndOpenFile(this.activity, watermarkResponse.getBody().getUrl(), AppHelpers.appendThreeStrings(new StringBuilder(), this.activity.planName, " ", "Download"), this.activity.planName);
            }
        }
    }
}
