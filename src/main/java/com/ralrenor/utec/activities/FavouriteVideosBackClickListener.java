/*
 * A click reloads the video list by calling loadVideos on the held activity; it does not finish
 * the screen or navigate away.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteVideosBackClickListener implements View.OnClickListener {

    public final FavouriteVideosActivity activity;

    public FavouriteVideosBackClickListener(final FavouriteVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadVideos();
    }
}
