package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

/**
 * Runs a multi-search with a query built from the activity's current search text.
 */
public final class StyleSearchRunnable implements Runnable {
    public final StyleSearchTextActivity.SearchTaskListener parent;

    @Override
    public final void run() {
        // The search text is read at run time, so edits made before the delay ends are included.
        final StyleSearchTextActivity activity = parent.this$0;
        StyleSearchTextActivity.searchMultiple(activity,
                new GetMultipleSearchRequest(StyleSearchTextActivity.buildSearchQuery(activity, activity.searchText)));
    }

    public StyleSearchRunnable(final StyleSearchTextActivity.SearchTaskListener parent) {
        this.parent = parent;
    }
}
