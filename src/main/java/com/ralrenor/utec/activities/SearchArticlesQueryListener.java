/*
 * Drives the article search screen's query box. Typing text schedules a debounced search through
 * the activity's handler, and submitting non-empty text cancels pending searches and searches at
 * once. Clearing the text shows recent searches instead. Both callbacks share the activity's
 * handler, suggestion list, article helper and result views.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.SearchView;

import com.ralrenor.utec.R;

public class SearchArticlesQueryListener implements SearchView.OnQueryTextListener {
    public final SearchArticlesActivity activity;

    public SearchArticlesQueryListener(SearchArticlesActivity outer) {
        this.activity = outer;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query.length() > 0) {
            if (this.activity.suggestLists.size() > 0) {
                this.activity.suggestLists.clear();
            }
            this.activity.titleText.setText(this.activity.getResources().getString(R.string.ri_suggested));
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.contentRelativeLayout.setVisibility(View.GONE);
            // Passing null removes every pending callback, so a debounced search scheduled by
            // typing cannot run after this submit.
            this.activity.handler.removeCallbacksAndMessages(null);
            // Clearing previous articles first means the new results replace the old ones instead
            // of being appended.
            this.activity.articleHelper.articles.clear();
            this.activity.articleHelper.searchByTerm(query, this.activity.dataFetchListener, true);
        } else {
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.contentRelativeLayout.setVisibility(View.GONE);
            this.activity.titleText.setText(this.activity.getResources().getString(R.string.ra_recent_searches));
            SearchArticlesActivity.postSearchQueries(this.activity, this.activity.contentTypes);
        }
        // Returning false lets the SearchView also apply its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() > 0) {
            this.activity.titleText.setText(this.activity.getResources().getString(R.string.ri_suggested));
            this.activity.handler.removeCallbacksAndMessages(null);
            // The 500 ms delay debounces typing: after "ti" and then "til" within half a second,
            // only the search for "til" runs.
            this.activity.handler.postDelayed(new SearchArticlesQueryRunnable(this.activity, newText), 500);
        } else {
            this.activity.titleText.setText(this.activity.getResources().getString(R.string.ra_recent_searches));
            this.activity.recyclerView.setVisibility(View.GONE);
            this.activity.contentRelativeLayout.setVisibility(View.VISIBLE);
            // Empty text hides the result list and shows the content layout with recent searches
            // posted again.
            SearchArticlesActivity.postSearchQueries(this.activity, this.activity.contentTypes);
        }
        return false;
    }
}
