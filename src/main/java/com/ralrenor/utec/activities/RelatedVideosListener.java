/*
 * Fills the related-videos section of VideoAssistDetailActivity. A successful response adds at
 * most the first three non-null playlist entries to relatedVideos. It then shows the layout if the
 * list is non-empty, hides it otherwise, and refreshes the adapter. Any non-success or null
 * response hides the layout.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.RelatedVideoPlayListData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SearchRelatedVideoResponse;

public final class RelatedVideosListener implements NetworkManagerListener {
    public final VideoAssistDetailActivity videoActivity;

    public RelatedVideosListener(VideoAssistDetailActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public final void onResponse(RestResponse params) {
        if (params != null && "success".equals(params.getStatus())) {
            SearchRelatedVideoResponse videoResponse = (SearchRelatedVideoResponse) params;
            if (videoResponse.getResult() != null) {
                // At most three related videos are shown
                if (videoResponse.getResult().getPlaylistVideos().size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        RelatedVideoPlayListData video = videoResponse.getResult().getPlaylistVideos().get(i);
                        if (video != null) {
                            videoActivity.relatedVideos.add(video);
                        }
                    }
                } else {
                    for (RelatedVideoPlayListData data : videoResponse.getResult().getPlaylistVideos()) {
                        if (data != null) {
                            videoActivity.relatedVideos.add(data);
                        }
                    }
                }
                // Checks the whole list, which keeps items from earlier responses because entries
                // are appended.
                if (videoActivity.relatedVideos.size() > 0) {
                    videoActivity.relatedVideoLayout.setVisibility(View.VISIBLE);
                } else {
                    videoActivity.relatedVideoLayout.setVisibility(View.GONE);
                }
                videoActivity.relatedVideoAdapter.notifyDataSetChanged();
            }
        } else {
            // A success with a null result skips this and leaves the layout as it was.
            videoActivity.relatedVideoLayout.setVisibility(View.GONE);
        }
        String.valueOf(params);
    }
}
