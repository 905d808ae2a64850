/*
 * Re-runs the content search for the search view's current query. Each checked category toggle
 * (designs, articles, videos) starts its own search. Then either the recent/suggestion panel is
 * refreshed or the section visibility is updated. All state it reads and changes belongs to the
 * activity it was given.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

public final class ContentSearchToggleRefreshRunnable implements Runnable {
    public final ContentSearchActivity activity;

    @Override
    public final void run() {
        // The three toggles are checked independently, so one run can start up to three searches.
        if (this.activity.designToggle.isChecked()) {
            this.activity.searchDesigns(this.activity.searchView.getQuery().toString());
        }
        if (this.activity.articlesToggle.isChecked()) {
            this.activity.searchArticles(this.activity.searchView.getQuery().toString());
        }
        if (this.activity.videoToggle.isChecked()) {
            this.activity.searchVideos(this.activity.searchView.getQuery().toString());
        }
        if (this.activity.recentSuggestLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(this.activity.searchView.getQuery())) {
                this.activity.loadSearchHistory();
            } else {
                String query = this.activity.searchView.getQuery().toString();
                // removeCallbacksAndMessages(null) drops every pending callback and message on
                // this handler. Only this latest query then runs, 500 ms later.
                this.activity.handler.removeCallbacksAndMessages(null);
                this.activity.handler.postDelayed(new ContentSearchRunnable(this.activity, query), 500);
            }
        } else if (this.activity.scrollViewVertical.getVisibility() == View.VISIBLE) {
            // This branch is reached only when the suggestion panel is hidden and the vertical
            // results list is visible.
            this.activity.updateSectionVisibility(1);
        }
    }

    public ContentSearchToggleRefreshRunnable(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }
}
