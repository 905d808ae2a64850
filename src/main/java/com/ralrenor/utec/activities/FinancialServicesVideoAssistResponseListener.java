/*
 * Fills the financial services screen's video list from a video assist search reply. On a
 * "success" status with result data, it walks the items through AppHelpers' iterator and keeps
 * those whose resource path, video link and thumbnail are all non-empty. It appends at most five
 * of them to the activity's videos list, without clearing it first, and refreshes the adapter.
 * Otherwise it shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;

public final class FinancialServicesVideoAssistResponseListener implements NetworkManagerListener {

    public final FinancialServicesActivity activity;


    public FinancialServicesVideoAssistResponseListener(FinancialServicesActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // The cast assumes a successful reply is a GetVideoAssistSearchResponse.
            GetVideoAssistSearchResponse getVideoAssistSearchResponse = (GetVideoAssistSearchResponse) response;
            if (getVideoAssistSearchResponse.getResult() != null && getVideoAssistSearchResponse.getResult().getData() != null) {
                int count = 0;
                Iterator iterator = AppHelpers.getVideoAssistIterator(getVideoAssistSearchResponse);
                while (iterator.hasNext()) {
                    VideoAssistData videoAssistSearchData = (VideoAssistData) iterator.next();
                    if (!TextUtils.isEmpty(videoAssistSearchData.getResourcePath()) && !TextUtils.isEmpty(videoAssistSearchData.getVideoLink())
                            && !TextUtils.isEmpty(videoAssistSearchData.getVideoThumbnail())) {
                        // count is pre-incremented for each usable item, so usable items 1 to 5
                        // are added and the sixth onward are skipped, while the loop still runs to
                        // the end.
                        if (++count < 6) {
                            activity.videos.add(videoAssistSearchData);
                        }
                    }
                }
                activity.videoAdapter.notifyDataSetChanged();
            } else {
                AppHelpers.showFinancialToast(activity, R.string.common_default_error_message, activity, 3);
            }
        } else {
            AppHelpers.showFinancialToast(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
