/*
 * Fills the pest control screen's video list from a video assist search response, then tells its
 * adapter to redraw. A non-success status and a response without result data both end in the
 * default error toast instead.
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

public final class PestControlVideoResponseListener implements NetworkManagerListener {

    public final PestControlEntryActivity activity;

    public PestControlVideoResponseListener(final PestControlEntryActivity activityOption) {
        activity = activityOption;
    }

    @Override
    public final void onResponse(RestResponse argNetworkResponse) {
        if("success".equals(argNetworkResponse.getStatus())){
            GetVideoAssistSearchResponse videoAssistResponse = (GetVideoAssistSearchResponse)argNetworkResponse;
            if (videoAssistResponse.getResult() != null && videoAssistResponse.getResult().getData()!=null) {
                int videosRequired = 5;
                int videosAdded = 0;
                // Items are appended to activity.videos without clearing it first, so a second
                // response adds to the videos already there.
                Iterator<VideoAssistData> dataIt = AppHelpers.getVideoAssistIterator(videoAssistResponse);
                while(dataIt.hasNext()){
                    VideoAssistData eachItem = dataIt.next();
                    // Because && stops at the first false test, videosAdded grows only for items
                    // that have a resource path, a video link and a thumbnail, and only the first
                    // five such items are added. For example, the sixth valid item makes
                    // videosAdded 6 and fails 6 <= 5, so it is skipped while the loop runs on to
                    // the end.
                    if ( (!TextUtils.isEmpty(eachItem.getResourcePath())) && (!TextUtils.isEmpty(eachItem.getVideoLink())) && (!TextUtils.isEmpty(eachItem.getVideoThumbnail())) && (++videosAdded <= videosRequired) ) {
                        activity.videos.add(eachItem);
                    }
                }
                activity.videosAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
