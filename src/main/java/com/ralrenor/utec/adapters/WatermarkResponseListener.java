/*
 * Downloads and opens the watermarked PDF only when the reply passes every check: it is non-null,
 * its status is success in any letter case, its status code is exactly 200, it has a body and the
 * helper finds the URL not empty. PathUtil then fetches the body's URL with the labels "Download
 * File" and "PDF file". A reply that fails any check is dropped with no message.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

import java.util.Objects;

public final class WatermarkResponseListener implements NetworkManagerListener {
    public final TimelinePostAdapter adapter;

    public WatermarkResponseListener(TimelinePostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.adapter);
        // The checks short-circuit from left to right, so getBody is reached only after the status
        // and the status code have matched.
        if (restResponse != null && !TextUtils.isEmpty(restResponse.getStatus()) && restResponse.getStatus().equalsIgnoreCase("success") && !TextUtils.isEmpty(((WatermarkResponse) restResponse).getStatusCode()) && ((WatermarkResponse) restResponse).getStatusCode().equals("200") && ((WatermarkResponse) restResponse).getBody() != null && !com.android.tools.r8.AppHelpers.isWatermarkUrlEmpty((WatermarkResponse) restResponse)) {
            PathUtil.downloadAndOpenFile(this.adapter.context, ((WatermarkResponse) restResponse).getBody().getUrl(), "Download File", "PDF file");
        }
    }
}
