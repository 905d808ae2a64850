package com.ralrenor.utec.fragments;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Runs a search for the captured query across the content types the fragment currently has
 * selected.
 */
public final class ContentSearchRunnable implements Runnable {
    public final ContentSearchMainFragment fragment;
    public final String query;

    public ContentSearchRunnable(ContentSearchMainFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void run() {
        // The captured query is searched, but the gate below reads the live box, so a query that
        // was since cleared is not searched.
        // search only while the search box holds text
        if (!TextUtils.isEmpty(this.fragment.searchView.getQuery().toString())) {
            ArrayList<String> list = new ArrayList<>();
            // addSearchTypes fills the list with the selected types before it is passed to search.
            this.fragment.addSearchTypes(list);
            String logMessage = "" + list;
            this.fragment.searchHelper.fetchSuggestions(list, this.query, this.fragment.searchHistoryFetchListener, true);
        }
    }
}
