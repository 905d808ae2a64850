/*
 * Opens a watermarked PDF for a LearnDashboardFragment once the watermark service answers. Four
 * checks must pass: the status reads "success" in any letter case, the status code is exactly
 * "200", the body exists, and AppHelpers.isWatermarkUrlEmpty returns false. The body's URL is then
 * passed to PathUtil.downloadAndOpenFile with the fragment's activity. Any other response is
 * dropped without feedback.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

import java.util.Objects;

public final class WatermarkPdfResponseListener implements NetworkManagerListener {
    public final LearnDashboardFragment fragment;

    public WatermarkPdfResponseListener(LearnDashboardFragment learnDashboardFragment) {
        this.fragment = learnDashboardFragment;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        if (restResponse != null && !TextUtils.isEmpty(restResponse.getStatus()) && restResponse.getStatus().equalsIgnoreCase("success")) {
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200") && watermarkResponse.getBody() != null && !AppHelpers.isWatermarkUrlEmpty(watermarkResponse)) {
                PathUtil.downloadAndOpenFile(this.fragment.getActivity(), watermarkResponse.getBody().getUrl(), "PDF Download", "SampleCo");
            }
        }
    }
}
