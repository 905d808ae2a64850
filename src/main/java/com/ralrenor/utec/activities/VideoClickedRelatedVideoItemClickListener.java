/*
 * Opens a new VideoClickedActivity for a tapped related video, passing its resource path as
 * "resourcePath". It then finishes the current screen, so the new one replaces it rather than
 * stacking on it. Nothing happens while relatedVideos is empty, and parentPosition is not used.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class VideoClickedRelatedVideoItemClickListener implements RecyclerViewClickListener {
    public final VideoClickedActivity activity;

    public VideoClickedRelatedVideoItemClickListener(VideoClickedActivity videoClickedActivity) {
        this.activity = videoClickedActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int parentPosition) {
        if (!this.activity.relatedVideos.isEmpty()) {
            Intent intent = new Intent(this.activity, VideoClickedActivity.class);
            intent.putExtra("resourcePath", this.activity.relatedVideos.get(i).getResourcePath());
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
