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

/**
 * Handles a video-assist search reply for AllPlansIntroActivity. On a success status with a
 * non-null result and data, entries whose resource path, video link and thumbnail are all
 * non-empty are counted. The first five of them are appended to the activity's videos list, and
 * the videoAdapter is then notified. A missing result or data, or a non-success status, shows the
 * default error message as a red toast.
 */
public final class CustomizeVideoAssistListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public CustomizeVideoAssistListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        // The constant is on the left, so a null status falls to the error branch, but a null
        // response would still throw here.
        if ("success".equals(response.getStatus())) {

            GetVideoAssistSearchResponse videoAssistSearchResponse = (GetVideoAssistSearchResponse) response;

            if (videoAssistSearchResponse.getResult() != null && videoAssistSearchResponse.getResult().getData() != null) {

                int count = 0;
                // New entries go after whatever the videos list already contains; nothing is
                // removed first.
                Iterator iterator = AppHelpers.getVideoAssistIterator(videoAssistSearchResponse);

                while (iterator.hasNext()) {
                    VideoAssistData videoAssistData = (VideoAssistData) iterator.next();
                    if (!TextUtils.isEmpty(videoAssistData.getResourcePath()) && !TextUtils.isEmpty(videoAssistData.getVideoLink()) && !TextUtils.isEmpty(videoAssistData.getVideoThumbnail())) {
                        count = count + 1;
                        // count keeps rising for complete entries beyond five, so the loop still
                        // runs to the end. With seven complete entries, count ends at 7 and only
                        // the first five are added.
                        if (count <= 5) {
                            activity.videos.add(videoAssistData);
                        }
                    }
                }

                // The adapter is notified even when nothing was added.
                activity.videoAdapter.notifyDataSetChanged();
            } else
                AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        } else
            AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
    }
}
