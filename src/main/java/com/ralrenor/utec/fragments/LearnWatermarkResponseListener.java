/*
 * Receives the watermark service's reply for a learn-topic PDF and, when every check passes,
 * downloads and opens the watermarked file. The checks are nested: the response is non-null and
 * its status equals "success" in any case, the status code is exactly "200", the body is non-null,
 * and AppHelpers.isWatermarkUrlEmpty does not report the URL as empty. A failure at any level does
 * nothing and shows no message.
 */
package com.ralrenor.utec.fragments;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class LearnWatermarkResponseListener implements NetworkManagerListener {
    public final LearnSpecificTopicFragment fragment;

    public LearnWatermarkResponseListener(LearnSpecificTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        if (restResponse != null && !TextUtils.isEmpty(restResponse.getStatus()) && restResponse.getStatus().equalsIgnoreCase("success")) {
            // The cast relies on a successful reply being a WatermarkResponse.
            WatermarkResponse watermarkResponse = (WatermarkResponse) restResponse;
            if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")) {
                if (watermarkResponse.getBody() != null) {
                    boolean isEmpty = com.android.tools.r8.AppHelpers.isWatermarkUrlEmpty(watermarkResponse);
                    if (!isEmpty) {
                        // The body's URL is opened under the app string title with the label
                        // "Ralrenor".
                        PathUtil.downloadAndOpenFile(this.fragment.getActivity(), watermarkResponse.getBody().getUrl(),
                                this.fragment.getString(R.string.l_pdf_download), "Ralrenor");
                    }
                }
            }
        }
    }
}
