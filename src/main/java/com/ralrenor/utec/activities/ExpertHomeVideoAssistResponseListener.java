/*
 * Fills the expert home screen's video list from a video-assist search reply. Only entries that
 * have a resource path, video link and thumbnail are added, and at most five of them. The adapter
 * is then told to redraw. A non-success reply, or one with no result or data, shows the default
 * error toast instead.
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

public final class ExpertHomeVideoAssistResponseListener implements NetworkManagerListener {
    public final ExpertHomeActivity activity;

    public ExpertHomeVideoAssistResponseListener(final ExpertHomeActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            final GetVideoAssistSearchResponse responseObj = (GetVideoAssistSearchResponse) response;
            if (responseObj.getResult() != null && responseObj.getResult().getData() != null) {
                int count = 0;
                Iterator iterator = AppHelpers.getVideoAssistIterator(responseObj);
                while (iterator.hasNext()) {
                    VideoAssistData data = (VideoAssistData) iterator.next();
                    // only the first five complete videos are added
                    if (!TextUtils.isEmpty(data.getResourcePath()) && !TextUtils.isEmpty(data.getVideoLink())
                            && !TextUtils.isEmpty(data.getVideoThumbnail()) && ++count < 6) {
                        activity.videos.add(data);
                    }
                }
                // The adapter is notified even when nothing was added.
                activity.videoAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
