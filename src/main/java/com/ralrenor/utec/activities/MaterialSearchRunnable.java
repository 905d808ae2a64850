/*
 * Runs a suggestion search limited to the material type for the query this runnable was built
 * with, and does nothing while the activity's search box is empty.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Runnable} which triggers search for the entered material query in the search panel.
 */
public final class MaterialSearchRunnable implements Runnable {

    public final MaterialSearchActivity activity;
    public final String searchQuery;

    public MaterialSearchRunnable(final MaterialSearchActivity activity, final String searchQuery){
        this.activity = activity;
        this.searchQuery = searchQuery;
    }

    @Override
    public final void run() {
        // The check reads the live search box, not the stored searchQuery, so a query cleared
        // before this runs is skipped.
        if (TextUtils.isEmpty(activity.searchView.getQuery().toString())) {
            return;
        }
        List<String> filterTypes = new ArrayList<>();
        String type = "material";
        // The type name is wrapped in double quotes before it goes into the filter list passed to
        // fetchSuggestions.
        type = "\"" + type + "\"";
        filterTypes.add(type);
        String filters = "" + filterTypes;
        activity.searchHelper.fetchSuggestions(filterTypes,
                searchQuery,
                activity.recentFetchListener,
                true);
    }
}
