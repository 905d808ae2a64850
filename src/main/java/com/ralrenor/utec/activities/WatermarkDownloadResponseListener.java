/*
 * When the watermark response has status code "200", a body and a non-empty URL, downloads and
 * opens that file under names taken from the activity's title. A null response or any other status
 * does nothing and shows no message.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

import java.util.Objects;

public final class WatermarkDownloadResponseListener implements NetworkManagerListener {
    public final DesignIdeaEntryActivity activity;

    public WatermarkDownloadResponseListener(DesignIdeaEntryActivity designIdeaEntryActivity) {
        this.activity = designIdeaEntryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // The status code is compared as text, so only the exact string "200" passes.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode())) {
                if (watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                    // The title is read when the response arrives; a title "Villa" passes "Villa
                    // Download" and "Villa" as the third and fourth arguments.
                    PathUtil.downloadAndOpenFile(this.activity, watermarkResponse.getBody().getUrl(), this.activity.titleText.getText().toString() + " Download", this.activity.titleText.getText().toString());
                }
            }
        }
    }
}
