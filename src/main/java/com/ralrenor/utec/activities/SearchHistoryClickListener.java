/*
 * Replays a tapped history entry on the expert search screen. It checks the matching role button,
 * hides the recent suggestions, shows the results scroll view, submits the query and resets the
 * results to section 0. Entries come in two shapes, type/value and term/payload, handled by two
 * independent checks. An entry carrying all four fields runs both, and the second submission comes
 * last.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

/** Repeats a search from the history list of {@code ExpertContentSearchActivity}. */
public final class SearchHistoryClickListener implements RecyclerViewClickListener {

    public final ExpertContentSearchActivity activity;

    public SearchHistoryClickListener(final ExpertContentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View v, int pos, final int action) {
        final List<SearchHistory> searchHistoryResult = this.activity.expertSearchHelper.getSearchHistoryResult();
        // Type/value shape: the type picks the role and the value is the query text.
        if (null != searchHistoryResult.get(pos).getValue()
                && null != searchHistoryResult.get(pos).getType()) {
            final String searchTerm = searchHistoryResult.get(pos).getType();
            final String searchQuery = searchHistoryResult.get(pos).getValue();
            // Matched ignoring case; any other type checks no role button, but the query still
            // runs.
            if (searchTerm.equalsIgnoreCase("architect")) {
                this.activity.architectButton.setChecked(true);
            } else if (searchTerm.equalsIgnoreCase("engineer")) {
                this.activity.engineerButton.setChecked(true);
            } else if (searchTerm.equalsIgnoreCase("contractor")) {
                this.activity.contractorButton.setChecked(true);
            }
            this.activity.recentSuggest.setVisibility(View.INVISIBLE);
            this.activity.scrollViewVertical.setVisibility(View.VISIBLE);
            // true submits the query rather than only filling the search box.
            this.activity.searchView.setQuery(searchQuery, true);
            this.activity.updateResultSections(0);
        }
        // Term/payload shape uses the fields the other way round: the payload is matched against
        // the role names and the term is submitted. Example: term "bridge design" with payload
        // "Engineer" checks engineerButton and searches "bridge design".
        if (null != searchHistoryResult.get(pos).getTerm()
                && null != searchHistoryResult.get(pos).getPayload()) {
            final String searchTerm = searchHistoryResult.get(pos).getTerm();
            final String searchQuery = searchHistoryResult.get(pos).getPayload();
            if (searchQuery.equalsIgnoreCase("architect")) {
                this.activity.architectButton.setChecked(true);
            } else if (searchQuery.equalsIgnoreCase("engineer")) {
                this.activity.engineerButton.setChecked(true);
            } else if (searchQuery.equalsIgnoreCase("contractor")) {
                this.activity.contractorButton.setChecked(true);
            }
            this.activity.recentSuggest.setVisibility(View.INVISIBLE);
            this.activity.scrollViewVertical.setVisibility(View.VISIBLE);
            this.activity.searchView.setQuery(searchTerm, true);
            this.activity.updateResultSections(0);
        }
    }
}
