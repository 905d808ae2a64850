/*
 * Sets the search activity's isFirstLoad flag back to true whenever the user closes the
 * SearchView.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.SearchView;

public final class ExpertSearchCloseListener implements SearchView.OnCloseListener {
    public final SearchExpertHomeActivity activity;

    public ExpertSearchCloseListener(SearchExpertHomeActivity searchExpertHomeActivity) {
        this.activity = searchExpertHomeActivity;
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        this.activity.isFirstLoad = true;
        // Returning false lets SearchView carry out its default close behaviour after the flag is
        // set.
        return false;
    }
}
