/*
 * Close listener for SearchExpertActivity's search view that sets showEmptyView to true; returning
 * false lets the SearchView run its default close handling.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.SearchView;

public final class SearchExpertCloseListener implements SearchView.OnCloseListener {
    public final SearchExpertActivity activity;

    public SearchExpertCloseListener(SearchExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClose() {
        this.activity.showEmptyView = true;
        return false;
    }
}
