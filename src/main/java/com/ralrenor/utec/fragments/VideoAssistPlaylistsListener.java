/*
 * Fills the related-playlists list of VideoAssistLatestVideoFragment from a related-video
 * response. On success it replaces the fragment's playLists with the result's non-null playlists
 * and refreshes relatedPlaylistAdapter. Unlike the latest-videos listener, it does not touch the
 * loader.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistPlayLists;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistRelatedVideoResponse;

public final class VideoAssistPlaylistsListener implements NetworkManagerListener {
    public final VideoAssistLatestVideoFragment videoAssistFragment;


    @Override
    public final void onResponse(RestResponse response) {
        VideoAssistLatestVideoFragment f = videoAssistFragment;

        // update view if response is successful
        boolean resultAvailable = !(response == null || !"success".equals(response.getStatus()))
                && ((GetVideoAssistRelatedVideoResponse) response).getResult() != null;

        // The cast in the check above runs only after the status test passes, because &&
        // short-circuits, so a failed response is never cast.
        if (resultAvailable) {
            // Clearing waits until a result is known to exist, so a failed response leaves the
            // current playlists shown.
            f.playLists.clear();
            for (VideoAssistPlayLists vap : ((GetVideoAssistRelatedVideoResponse) response).getResult().getPlaylists()) {
                // Null playlist entries are skipped, so the adapter only receives non-null
                // playlists.
                if (vap != null)
                    f.playLists.add(vap);
            }
            f.relatedPlaylistAdapter.notifyDataSetChanged();
        }

        // Dereferences the response only when one was delivered, after the update
        // check.
        if (response != null)
            response.toString();
    }

    public VideoAssistPlaylistsListener(VideoAssistLatestVideoFragment videoAssistFragment) {
        this.videoAssistFragment = videoAssistFragment;
    }
}
