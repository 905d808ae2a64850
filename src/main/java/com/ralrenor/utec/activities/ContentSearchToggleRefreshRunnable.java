package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

/**
 * Runs a search for each checked toggle, so several can run for one query. It then refreshes
 * either the suggestions or the results section.
 */
public final class ContentSearchToggleRefreshRunnable implements Runnable {
    public final ContentSearchActivity activity;

    @Override
    public final void run() {
        ContentSearchActivity activity = this.activity;
        if (activity.designToggle.isChecked()) {
            activity.searchDesigns(activity.searchView.getQuery().toString());
        }
        if (activity.articlesToggle.isChecked()) {
            activity.searchArticles(activity.searchView.getQuery().toString());
        }
        if (activity.videoToggle.isChecked()) {
            activity.searchVideos(activity.searchView.getQuery().toString());
        }
        if (activity.recentSuggestLayout.getVisibility() == View.VISIBLE) {
            // An empty query shows search history in place of suggestions.
            if (TextUtils.isEmpty(activity.searchView.getQuery())) {
                activity.loadSearchHistory();
            } else {
                String query = activity.searchView.getQuery().toString();
                // Cancels any pending search so fast typing runs only the last query, 500 ms after
                // the last change.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new ContentSearchRunnable(activity, query), 500);
            }
        } else if (activity.scrollViewVertical.getVisibility() == View.VISIBLE) {
            activity.updateSectionVisibility(1);
        }
    }

    public ContentSearchToggleRefreshRunnable(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }
}
