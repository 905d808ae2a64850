/*
 * Replays an entry picked from the search screen's recent-search list. The entry is read by
 * position from the search helper's history. If it has a value and type, or a term and payload,
 * the matching toggle (design library, article or video) is checked. The suggestions are then
 * hidden, the results scroll view is shown, the text is submitted as the query and
 * updateSectionVisibility(0) is called.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

/**
 * Check search result value and then check search result value type
 * Check toggle checked based on type and search the value
 * Check search result term and then check search result payload
 * Check toggle checked based on payload and search the term
 **/
public final class ContentSearchRecentSuggestClickListener implements RecyclerViewClickListener {
    public final ContentSearchActivity contentSearchActivity;

    public ContentSearchRecentSuggestClickListener(ContentSearchActivity activity) {
        this.contentSearchActivity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // The position indexes the helper's current history list. A position past its end throws
        // IndexOutOfBoundsException, which is not caught here.
        List<SearchHistory> searchResult = contentSearchActivity.searchHelper.getSearchHistoryResult();
        // The two pairs are checked independently. An entry holding both a value/type and a
        // term/payload runs the search twice, and the term's query replaces the value's.
        if (searchResult.get(position).getValue() != null && searchResult.get(position).getType() != null) {
            String type = searchResult.get(position).getType();
            String value = searchResult.get(position).getValue();
            // The type is matched ignoring case. An unknown type leaves the toggles as they are
            // but still runs the search.
            if (type.equalsIgnoreCase("designLibrary")) {
                contentSearchActivity.designToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("article")) {
                contentSearchActivity.articlesToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("video")) {
                contentSearchActivity.videoToggle.setChecked(true);
            }
            // INVISIBLE rather than GONE keeps the space of the suggestion layout reserved in its
            // parent.
            contentSearchActivity.recentSuggestLayout.setVisibility(View.INVISIBLE);
            contentSearchActivity.scrollViewVertical.setVisibility(View.VISIBLE);
            // Passing true to SearchView.setQuery submits the query at once, so the query-submit
            // listener fires, not just the text change.
            contentSearchActivity.searchView.setQuery(value, true);
            contentSearchActivity.updateSectionVisibility(0);
        }

        if (searchResult.get(position).getTerm() != null && searchResult.get(position).getPayload() != null) {
            String term = searchResult.get(position).getTerm();
            String payload = searchResult.get(position).getPayload();
            if (payload.equalsIgnoreCase("designLibrary")) {
                contentSearchActivity.designToggle.setChecked(true);
            } else if (payload.equalsIgnoreCase("article")) {
                contentSearchActivity.articlesToggle.setChecked(true);
            } else if (payload.equalsIgnoreCase("video")) {
                contentSearchActivity.videoToggle.setChecked(true);
            }
            contentSearchActivity.recentSuggestLayout.setVisibility(View.INVISIBLE);
            contentSearchActivity.scrollViewVertical.setVisibility(View.VISIBLE);
            contentSearchActivity.searchView.setQuery(term, true);
            contentSearchActivity.updateSectionVisibility(0);
        }
    }
}
