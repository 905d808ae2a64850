/*
 * Fills the related videos section of the video screen from a related-video search reply. On
 * success it shuffles the playlist videos, appends up to three of them to the activity's
 * relatedVideos, shows or hides the label and recycler by whether that list has entries, and
 * notifies the adapter. A null or failed reply hides both views.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.RelatedVideoPlayListData;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.SearchRelatedVideoResponse;

import java.util.Collections;
import java.util.List;
import android.view.View;

public final class VideoClickedRelatedListener implements NetworkManagerListener
{
    public final VideoClickedActivity activity;
    
    public VideoClickedRelatedListener(final VideoClickedActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final RestResponse response)
    {
        if (response != null && "success".equals(response.getStatus()))
        {
            SearchRelatedVideoResponse relatedResponse = (SearchRelatedVideoResponse) response;
            // A successful reply with no result returns without touching visibility, so the views
            // keep their current state.
            if (relatedResponse.getResult() != null)
            {
                // The reply's own list is shuffled in place, so the picks can differ between
                // replies holding the same videos.
                List<RelatedVideoPlayListData> playlistVideos = relatedResponse.getResult().getPlaylistVideos();
                // Show at most three randomly picked related videos.
                Collections.shuffle(playlistVideos);
                // With three or more videos the first three after shuffling are taken as they are;
                // with fewer, each non-null one is kept, so a two-item list with one null adds one
                // video.
                if (relatedResponse.getResult().getPlaylistVideos().size() >= 3)
                {
                    for (int i = 0; i < 3; i++)
                    {
                        this.activity.relatedVideos.add(playlistVideos.get(i));
                    }
                }
                else
                {
                    for (RelatedVideoPlayListData data : playlistVideos)
                    {
                        if (data != null)
                        {
                            this.activity.relatedVideos.add(data);
                        }
                    }
                }
                // Items are appended without clearing relatedVideos first, so visibility follows
                // the list's full size, including anything added earlier.
                if (this.activity.relatedVideos.size() > 0)
                {
                    this.activity.relatedVideosLabel.setVisibility(View.VISIBLE);
                    this.activity.relatedVideosRecycler.setVisibility(View.VISIBLE);
                }
                else
                {
                    this.activity.relatedVideosLabel.setVisibility(View.GONE);
                    this.activity.relatedVideosRecycler.setVisibility(View.GONE);
                }
                // The adapter is notified on every reply that has a result, even when nothing was
                // added.
                this.activity.relatedVideosAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            this.activity.relatedVideosLabel.setVisibility(View.GONE);
            this.activity.relatedVideosRecycler.setVisibility(View.GONE);
        }
    }
}
