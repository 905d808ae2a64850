/*
 * Runs a video search for the query captured when the runnable was created, using the activity's
 * current filter types.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

/**
 * Class to handle the search of videos by query.
 */
public final class VideoAssistSearchRunnable implements Runnable {
    public final VideoAssistSearchActivity activity;
    public final String query;

    public VideoAssistSearchRunnable(VideoAssistSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        // The captured query is searched, not the box's current text. An empty box skips the
        // search.
        if(!TextUtils.isEmpty(this.activity.searchView.getQuery().toString())) {
            this.activity.searchVideos(this.activity.filterTypes, this.query);
        }
    }
}
