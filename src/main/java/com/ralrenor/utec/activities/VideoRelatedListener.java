/*
 * Fills the video screen's related playlists from the server reply. On a successful reply with a
 * result, it clears playLists, copies in each non-null playlist and tells relatedPlayListAdapter
 * to redraw. A null reply, a non-success status or a missing result leaves both the list and the
 * adapter unchanged.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.VideoAssistPlayLists;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistRelatedVideoResponse;

public final class VideoRelatedListener implements NetworkManagerListener {
    public final VideoClickedActivity activity;

    public VideoRelatedListener(VideoClickedActivity videoClickedActivity) {
        this.activity = videoClickedActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            restResponse = (GetVideoAssistRelatedVideoResponse) restResponse;
            if (((GetVideoAssistRelatedVideoResponse) restResponse).getResult() != null) {
                // Clearing first means a new reply replaces earlier playlists instead of adding to
                // them. A result whose playlist collection is null therefore leaves the list
                // empty.
                this.activity.playLists.clear();
                if (!(((GetVideoAssistRelatedVideoResponse) restResponse).getResult() == null || ((GetVideoAssistRelatedVideoResponse) restResponse).getResult().getPlaylists() == null)) {
                    for (VideoAssistPlayLists videoAssistPlayLists : ((GetVideoAssistRelatedVideoResponse) restResponse).getResult().getPlaylists()) {
                        // Null entries are skipped, so no null element from the reply reaches the
                        // adapter's list.
                        if (videoAssistPlayLists != null) {
                            this.activity.playLists.add(videoAssistPlayLists);
                        }
                    }
                }
                this.activity.relatedPlayListAdapter.notifyDataSetChanged();
            }
        }
    }
}
