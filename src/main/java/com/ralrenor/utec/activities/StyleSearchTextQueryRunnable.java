package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

/**
 * Runs one search for a query taken earlier, for example after a delay.
 */
public final class StyleSearchTextQueryRunnable implements Runnable {

    public final StyleSearchTextActivity.SearchQueryListener searchQueryListener;

    public final String query;

    public StyleSearchTextQueryRunnable( StyleSearchTextActivity.SearchQueryListener searchQueryListener, String str ) {
        this.searchQueryListener = searchQueryListener;
        this.query = str;
    }

    @Override
    public final void run() {
        StyleSearchTextActivity.SearchQueryListener searchQueryListener = this.searchQueryListener;
        String str = this.query;
        StyleSearchTextActivity styleSearchTextActivity = searchQueryListener.activity;
        // Trimmed, so leading and trailing spaces never reach the search request.
        StyleSearchTextActivity.runSearch( styleSearchTextActivity, new GetMultipleSearchRequest( StyleSearchTextActivity.createQueryList( styleSearchTextActivity, str.trim() ) ) );
    }
}
