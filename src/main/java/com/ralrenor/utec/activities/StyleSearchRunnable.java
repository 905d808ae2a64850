/*
 * Deferred search that reads the current text of StyleSearchTextActivity's search view when run
 * executes. It turns that text into a query list with createQueryList, wraps the list in a
 * GetMultipleSearchRequest and passes it to fetchSearchResults.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

public final class StyleSearchRunnable implements Runnable {
    public final StyleSearchTextActivity activity;

    @Override
    public final void run() {
        StyleSearchTextActivity.fetchSearchResults(this.activity,
                new GetMultipleSearchRequest(StyleSearchTextActivity.createQueryList(this.activity, this.activity.searchView.getQuery().toString())));
    }

    public StyleSearchRunnable(final StyleSearchTextActivity activity) {
        this.activity = activity;
    }
}
