package com.ralrenor.utec.fragments;

import android.text.TextUtils;
import android.view.View;

/**
 * Re-runs the search for each enabled category, then refreshes history, a delayed query or the
 * results.
 */
public final class ContentSearchRefreshRunnable implements Runnable {
    public final ContentSearchMainFragment fragment;

    public ContentSearchRefreshRunnable(ContentSearchMainFragment fragment) {
        this.fragment = fragment;
    } // method end

    @Override
    public void run() {
        // Each checked option triggers its own search, so several can run together.
        if (fragment.expertToggle.isChecked()) {
            fragment.searchExperts(fragment.searchView.getQuery().toString());
        } // if end

        if (fragment.materialToggle.isChecked()) {
            fragment.searchMaterials(fragment.searchView.getQuery().toString());
        } // if end

        if (fragment.designToggle.isChecked()) {
            fragment.searchDesigns(fragment.searchView.getQuery().toString());
        } // if end

        if (fragment.articlesToggle.isChecked()) {
            fragment.searchArticles(fragment.searchView.getQuery().toString());
        } // if end

        if (fragment.videoToggle.isChecked()) {
            fragment.searchVideos(fragment.searchView.getQuery().toString());
        } // if end

        if (fragment.recentSuggestLayout.getVisibility() == View.VISIBLE) {
            // user is searching
            if (TextUtils.isEmpty(fragment.searchView.getQuery())) {
                // Get the Search history
                fragment.loadSearchHistory();
            } else {
                // Run the query after a short delay, dropping any pending one
                String query = fragment.searchView.getQuery().toString();
                // Clearing the handler drops any pending query, so quick typing leads to a single
                // search 500 ms after the last change.
                fragment.handler.removeCallbacksAndMessages(null);
                fragment.handler.postDelayed(new ContentSearchRunnable(fragment, query), 500L);
            }
        } // if end
        else if (fragment.resultsScrollView.getVisibility() == View.VISIBLE) {
            // show the results
            fragment.updateResultViews(1);
        } // else if end
    } // method end
} // class end
