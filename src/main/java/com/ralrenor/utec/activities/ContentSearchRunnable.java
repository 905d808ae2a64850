/*
 * Deferred search step that runs only if the activity's search box still holds text when run
 * executes. It gathers the selected content types as filters and asks the search helper for
 * suggestions for the captured query, which are delivered to recentSearchFetchListener.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import java.util.ArrayList;

public final class ContentSearchRunnable implements Runnable {
	public final ContentSearchActivity activity;
	public final String query;

	@Override
	public final void run() {
		if (!TextUtils.isEmpty(this.activity.searchView.getQuery().toString())) {
			final ArrayList filters = new ArrayList<>();
			this.activity.addSelectedTypes(filters);
			final String message = "" + filters;
			this.activity.searchHelper.fetchSuggestions(filters, this.query, this.activity.recentSearchFetchListener, true);
		}
	}

	public ContentSearchRunnable(final ContentSearchActivity activity, final String query) {
		this.activity = activity;
		this.query = query;
	}
}
