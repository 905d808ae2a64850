/*
 * Refreshes material search: it empties the helper's cached results, starts a new search for the
 * current query with the activity's fetch listener, then notifies the adapter of whichever list is
 * visible.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class MaterialSearchRefreshRunnable implements Runnable {
    public final MaterialSearchActivity activity;

    public MaterialSearchRefreshRunnable(MaterialSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.materialHelper.getMaterialSearchResult().clear();
        activity.materialHelper.searchMaterials(activity.currentQuery, activity.materialFetchListener, true);
        // Refresh whichever list is currently shown
        if (activity.materialRecyclerView.getVisibility() == View.VISIBLE) {
            activity.materialAdapter.notifyDataSetChanged();
        } else {
            activity.recentSuggestAdapter.notifyDataSetChanged();
        }
    }
}
