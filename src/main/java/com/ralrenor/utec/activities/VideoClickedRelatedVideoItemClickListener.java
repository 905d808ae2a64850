package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Opens the tapped related video in a new screen and finishes this one.
 */
public final class VideoClickedRelatedVideoItemClickListener implements RecyclerViewClickListener {
    public final VideoClickedActivity activity;

    public VideoClickedRelatedVideoItemClickListener(VideoClickedActivity videoClickedActivity) {
        this.activity = videoClickedActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int parentPosition) {
        VideoClickedActivity videoClickedActivity = this.activity;
        // The empty check avoids get on an empty list; an index past the end still throws.
        if (!videoClickedActivity.relatedVideos.isEmpty()) {
            Intent intent = new Intent(videoClickedActivity, VideoClickedActivity.class);
            intent.putExtra("resourcePath", videoClickedActivity.relatedVideos.get(i).getResourcePath());
            videoClickedActivity.startActivity(intent);
            videoClickedActivity.finish();
        }
    }
}
