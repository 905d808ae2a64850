/*
 * Opens the video list screen for one playlist, passing its name under video_query. The name is
 * read from the adapter's list at tap time using the position captured at bind.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.VideoAssistListActivity;

public final class VideoAssistListClickListener implements View.OnClickListener {
    public final VideoAssistListAdapter adapter;
    public final int position;

    public VideoAssistListClickListener(VideoAssistListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VideoAssistListActivity.class);
        intent.putExtra("video_query", this.adapter.playlists.get(this.position).getPlaylistName());
        this.adapter.context.startActivity(intent);
    }
}
