/*
 * Opens VideoAssistListActivity when a search-history entry of VideoAssistSearchActivity is
 * tapped. It passes the search view's current query as QUERY_TERM and the tapped entry's term as
 * video_query.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class VideoAssistItemClickListener implements RecyclerViewClickListener {
    public final VideoAssistSearchActivity activity;

    public VideoAssistItemClickListener(VideoAssistSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int viewPosition, int item) {
        Intent intentSearchVideo = new Intent(activity, VideoAssistListActivity.class);
        intentSearchVideo.putExtra("QUERY_TERM", activity.searchView.getQuery().toString());
        // viewPosition must be a valid index into searchHistories.
        intentSearchVideo.putExtra("video_query", activity.searchHistories.get(viewPosition).getTerm());
        activity.startActivity(intentSearchVideo);
    }
}
