/*
 * Loads up to five video-assist entries into the rain-water harvesting screen's list. A failed
 * status, or a reply without result data, shows a red error toast. Otherwise, entries whose
 * resource path, video link and thumbnail are all non-empty are appended to the activity's videos
 * list, and the adapter is refreshed.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

import java.util.Iterator;
import java.util.Objects;

public final class VideoAssistListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;

    public VideoAssistListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity) {
        this.activity = rainWaterHarvestingEntryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int defaultIndex = RainWaterHarvestingEntryActivity.DEFAULT_INDEX;
        Objects.requireNonNull(this.activity);
        if (!"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        } else if (((GetVideoAssistSearchResponse) restResponse).getResult() == null || ((GetVideoAssistSearchResponse) restResponse).getResult().getData() == null) {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        } else {
            Iterator videoAssistIterator = AppHelpers.getVideoAssistIterator((GetVideoAssistSearchResponse) restResponse);
            int validCount = 0;
            while (videoAssistIterator.hasNext()) {
                VideoAssistData videoAssistData = (VideoAssistData) videoAssistIterator.next();
                // The count rises only after the three text checks pass, so incomplete entries
                // never use up a slot. With one incomplete entry among seven, the first five
                // complete ones are added; the sixth complete one sees a count of 6 and is
                // skipped.
                if (!TextUtils.isEmpty(videoAssistData.getResourcePath()) && !TextUtils.isEmpty(videoAssistData.getVideoLink()) && !TextUtils.isEmpty(videoAssistData.getVideoThumbnail()) && ++validCount <= 5) {
                    this.activity.videos.add(videoAssistData);
                }
            }
            // The refresh runs even when nothing was added.
            this.activity.videoAdapter.notifyDataSetChanged();
        }
    }
}
