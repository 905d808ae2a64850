/*
 * Handles the reply to an expense bill watermark request. A successful reply with status code 200
 * and a URL downloads the bill and opens it; any other reply ends silently once the loader is
 * hidden.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;
import com.ralrenor.utec.utils.PathUtil;

public final class ExpenseBillWatermarkDownloadListener implements NetworkManagerListener {
    public final AddExpensesActivity activity;

    public ExpenseBillWatermarkDownloadListener(AddExpensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader shown by WatermarkClickListener is dismissed before any check, so every
        // reply clears it.
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null) {
            if (TextUtils.isEmpty(restResponse.getStatus()))
                return;
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                // A success status is taken to mean the reply is a WatermarkResponse, which
                // carries the status code and URL.
                WatermarkResponse response = (WatermarkResponse) restResponse;
                if (TextUtils.isEmpty(response.getStatusCode()))
                    return;
                // The code is compared as the exact string "200", while the status above ignores
                // case.
                if (response.getStatusCode().equals("200")) {
                    if (response.getBody() == null || AppHelpers.isWatermarkUrlEmpty(response)) {
                        return;
                    }
                    // The call passes fixed texts naming the download.
                    PathUtil.downloadAndOpenFile(activity, response.getBody().getUrl(),
                            "Expense Bill Download",
                            "Bill");
                }
            }
        }
    }
}
