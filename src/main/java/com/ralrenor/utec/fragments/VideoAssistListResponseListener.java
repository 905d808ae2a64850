/*
 * Fills the latest-videos list of VideoAssistLatestVideoFragment from a video-assist list
 * response. It dismisses the loader first on every call. Then, on a successful response with a
 * result, it replaces the fragment's videoList with the result's groups that contain videos and
 * refreshes the adapter.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistListResponse;

public final class VideoAssistListResponseListener implements NetworkManagerListener {
    public final VideoAssistLatestVideoFragment videoAssistLatestVideoFragment;


    @Override
    public final void onResponse(RestResponse response) {
        VideoAssistLatestVideoFragment f = videoAssistLatestVideoFragment;

        // Dismissed before any checks, so the loader goes away for failed and null responses too.
        f.loaderView.dismissUtecLoader(f.getActivity());

        // update view if response is successful
        if (response != null && "success".equals(response.getStatus())) {
            GetVideoAssistListResponse getVideoAssistListResponse = (GetVideoAssistListResponse) response;
            if (getVideoAssistListResponse.getResult() != null) {
                // The list is cleared only when a result is present, so a failed response or a
                // null result keeps the earlier entries on screen.
                f.videoList.clear();
                for (VideoAssistList videoList : getVideoAssistListResponse.getResult()) {
                    // Groups whose video list is null or empty are dropped; for example, three
                    // groups where one has no videos leave two rows.
                    if (videoList.getVideos() != null && !videoList.getVideos().isEmpty()) {
                        f.videoList.add(videoList);
                    }
                }

                f.videoListAdapter.notifyDataSetChanged();
            }
        }

        // Dereferences the response only when one was delivered.
        if (response != null) {
            response.toString();
        }
    }

    public VideoAssistListResponseListener(VideoAssistLatestVideoFragment videoAssistLatestVideoFragment) {
        this.videoAssistLatestVideoFragment = videoAssistLatestVideoFragment;
    }
}
