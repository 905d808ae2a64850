/*
 * Runnable that searches for the query captured at construction. The activity turns the query into
 * a list, and that list, wrapped in a GetMultipleSearchRequest, is passed to the activity's
 * fetchSearchResults.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

public final class StyleSearchQueryRunnable
        implements Runnable {
    public final StyleSearchTextActivity activity;
    public final String query;

    public StyleSearchQueryRunnable(StyleSearchTextActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        String searchQuery = query;
        StyleSearchTextActivity.fetchSearchResults(this.activity, new GetMultipleSearchRequest(StyleSearchTextActivity.createQueryList(this.activity, searchQuery)));
    }
}
