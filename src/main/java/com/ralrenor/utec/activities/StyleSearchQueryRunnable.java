package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

/**
 * Runs a search for the query captured when this task was created. Typing after that does not
 * change it.
 */
public final class StyleSearchQueryRunnable
        implements Runnable {
    public final StyleSearchTextActivity$QueryTextListener searchTextListener;
    public final String query;

    public StyleSearchQueryRunnable(StyleSearchTextActivity$QueryTextListener queryTextListener, String query) {
        this.searchTextListener = queryTextListener;
        this.query = query;
    }

    @Override
    public final void run() {
        String searchQuery = query;
        StyleSearchTextActivity activity = this.searchTextListener.this$0;
        // The activity prepares the query, which is then sent as a multiple-search request.
        StyleSearchTextActivity.requestMultipleSearch(activity, new GetMultipleSearchRequest(StyleSearchTextActivity.prepareSearchQuery(activity, searchQuery)));
    }
}
