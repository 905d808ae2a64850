/*
 * Opens the video viewer for a tapped favourite video. It passes that video's resource path as the
 * "resourcePath" extra.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class FavouriteVideosClickListener implements RecyclerViewClickListener {
    public final FavouriteVideosActivity activity;

    public FavouriteVideosClickListener(final FavouriteVideosActivity activity) {
        this.activity = activity;
    }

    @Override public final void onRecyclerItemClick(final View v, final int position, final int swipeAction) {
        // The empty check only guards an empty list. A position past the end of a non-empty list
        // still throws.
        if (!activity.videos.isEmpty()) {
            final Intent intent = new Intent(activity, VideoClickedActivity.class);
            intent.putExtra("resourcePath", activity.videos.get(position).getResourcePath());
            activity.startActivity(intent);
        }
    }
}
