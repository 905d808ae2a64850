/*
 * Handles the watermark service reply for the design detail screen. A download starts only for a
 * reply with status code "200", a body and a URL that AppHelpers.isWatermarkUrlEmpty does not
 * reject. The file is then fetched and opened through PathUtil using the activity's plan name. Any
 * other reply is ignored without a message.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class DesignDetailWatermarkResponseListener implements NetworkManagerListener {
    public final DesignDetailActivity activity;

    public DesignDetailWatermarkResponseListener(final DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse object) {
        if (object != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) object;
            // The status code is a string, so "200" is compared as text; the isEmpty check first
            // guards against a null code.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode())) {
                if (watermarkResponse.getStatusCode().equals("200")) {
                    if (watermarkResponse.getBody() != null) {
                        if (!AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                            // The second argument is built by appendThreeStrings from the plan
                            // name, " " and "Download"; the plan name itself is passed as the last
                            // argument.
                            PathUtil.downloadAndOpenFile(this.activity, watermarkResponse.getBody().getUrl(),
                                    AppHelpers.appendThreeStrings(new StringBuilder(), this.activity.planName, " ", "Download"), this.activity.planName);
                        }
                    }
                }
            }
        }
    }
}
