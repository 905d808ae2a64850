/*
 * Handles the watermark service reply for the design ideas entry screen. When the status code is
 * "200" and the body carries a non-empty URL, the watermarked file is downloaded and opened under
 * the fixed title "Design Ideas". Any exception inside the handler, such as a response of another
 * type failing the cast, shows the generic error toast instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class DesignIdeasWatermarkResponseListener implements NetworkManagerListener {
    public final DesignIdeasEntryActivity activity;

    public DesignIdeasWatermarkResponseListener(DesignIdeasEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A null response is ignored and shows no message.
        if(response!=null) {
            try {
                WatermarkResponse watermarkResponse = (WatermarkResponse) response;
                // Only a "200" status code with a non-empty URL starts the download; any other
                // result is silently ignored.
                if (!TextUtils.isEmpty(watermarkResponse.getStatusCode()) && watermarkResponse.getStatusCode().equals("200")) {
                    // The URL is checked for emptiness directly here, and the title and display
                    // name passed to the download are the same fixed string.
                    if (watermarkResponse.getBody() != null && !TextUtils.isEmpty(watermarkResponse.getBody().getUrl()))
                        PathUtil.downloadAndOpenFile(activity, watermarkResponse.getBody().getUrl(), "Design Ideas", "Design Ideas");
                }
            } catch (Exception e) {
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getString(R.string.f_something_went_wrong));
            }

        }
    }
}
