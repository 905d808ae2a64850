/*
 * Downloads and opens the watermarked plan file once the watermark service replies. A non-null
 * reply with status code exactly "200", a body and a non-empty URL hands that URL to
 * PathUtil.downloadAndOpenFile. The trimmed plan name plus " Download" and the plain trimmed plan
 * name are passed as its two text arguments. Any other reply is ignored without a message.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class WatermarkResponseListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity plansSwipeDetailActivity;

    public WatermarkResponseListener(PlansSwipeDetailActivity activity) {
        this.plansSwipeDetailActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            // The status code is compared as the string "200", so a code such as " 200" fails the
            // check.
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")
                    && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                PathUtil.downloadAndOpenFile(this.plansSwipeDetailActivity, watermarkResponse.getBody().getUrl(),
                        this.plansSwipeDetailActivity.planNameText.getText().toString().trim() + " Download",
                        this.plansSwipeDetailActivity.planNameText.getText().toString().trim());
            }
        }
    }
}
