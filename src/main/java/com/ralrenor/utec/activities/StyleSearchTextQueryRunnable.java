/*
 * Runs one style text search for the query it holds: trims the query, has StyleSearchTextActivity
 * build a query list from it, wraps that list in a GetMultipleSearchRequest and passes the request
 * to fetchSearchResults.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

public final class StyleSearchTextQueryRunnable implements Runnable {

    public final StyleSearchTextActivity activity;

    public final String query;

    public StyleSearchTextQueryRunnable( StyleSearchTextActivity activity, String query ) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        StyleSearchTextActivity.fetchSearchResults( this.activity, new GetMultipleSearchRequest( StyleSearchTextActivity.createQueryList( this.activity, this.query.trim() ) ) );
    }
}
