/*
 * Fills the material landing page's video list from a search reply. Only entries with a non-empty
 * resource path, video link and thumbnail are kept, at most the first five of them, and they are
 * appended to activity.videos before the adapter is told once. A non-success status, or a null
 * result or data, shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;

public final class VideoAssistSearchListener implements NetworkManagerListener {
    public final MaterialLandingPageActivity activity;

    public VideoAssistSearchListener(MaterialLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            final GetVideoAssistSearchResponse getVideoAssistSearchResponse = (GetVideoAssistSearchResponse) response;
            if (getVideoAssistSearchResponse.getResult() != null &&
                    getVideoAssistSearchResponse.getResult().getData() != null) {
                // count includes only complete entries. For example, with eight complete entries
                // the first five are added and count ends at 8; incomplete entries are neither
                // counted nor added.
                int count = 0;
                for (final VideoAssistData videoAssistData :
                        getVideoAssistSearchResponse.getResult().getData()) {
                    if (!TextUtils.isEmpty(videoAssistData.getResourcePath()) &&
                            !TextUtils.isEmpty(videoAssistData.getVideoLink()) &&
                            !TextUtils.isEmpty(videoAssistData.getVideoThumbnail())) {
                        count++;
                        // only the first five complete entries are shown
                        if (count < 6) {
                            // Entries are appended to whatever activity.videos already holds,
                            // because the list is not cleared here.
                            activity.videos.add(videoAssistData);
                        }
                    }
                }
                // The adapter is notified once after the loop, and also when no entry qualified.
                activity.videoAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }


    }
}
