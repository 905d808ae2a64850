/*
 * Replays a tapped search-history row. It reads the entry at the tapped position from the search
 * helper's history list, turns on the content toggle that matches the entry's kind, hides the
 * recent-suggestions layout, shows the results scroll view, submits the stored text to the search
 * view and refreshes the results from index 0. An entry is used through its value/type pair, its
 * term/payload pair, or both.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

public final class ContentSearchHistoryClickListener implements RecyclerViewClickListener {
    public final ContentSearchMainFragment fragment;

    public ContentSearchHistoryClickListener(ContentSearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecyclerItemClick(View v, int position, int requestCode) {

        List<SearchHistory> searchHistoryResult = this.fragment.searchHelper.getSearchHistoryResult();
        // Both fields must be non-null, and the position must lie inside the history list or get
        // throws.
        if (searchHistoryResult.get(position).getValue() != null && searchHistoryResult.get(position).getType() != null) {
            String type = searchHistoryResult.get(position).getType();
            String value = searchHistoryResult.get(position).getValue();
            // Kinds are matched ignoring case, so "Expert" and "expert" both pick the expert
            // toggle; an unknown kind leaves every toggle as it was, but the query still runs.
            if (type.equalsIgnoreCase("expert")) {
                this.fragment.expertToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("material")) {
                this.fragment.materialToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("designLibrary")) {
                this.fragment.designToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("article")) {
                this.fragment.articlesToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("video")) {
                this.fragment.videoToggle.setChecked(true);
            }
            this.fragment.recentSuggestLayout.setVisibility(View.INVISIBLE);
            this.fragment.resultsScrollView.setVisibility(View.VISIBLE);
            // Passing true submits the query rather than only filling the box.
            this.fragment.searchView.setQuery(value, true);
            this.fragment.updateResultViews(0);
        }
        // This check is separate from the one above, so an entry with all four fields runs both
        // blocks, and the term, submitted second, is the query left in the box.
        if (searchHistoryResult.get(position).getTerm() != null && searchHistoryResult.get(position).getPayload() != null) {
            String term = searchHistoryResult.get(position).getTerm();
            String query = searchHistoryResult.get(position).getPayload();
            // Here the payload plays the role of the kind and the term is the text searched.
            if (query.equalsIgnoreCase("expert")) {
                this.fragment.expertToggle.setChecked(true);
            } else if (query.equalsIgnoreCase("material")) {
                this.fragment.materialToggle.setChecked(true);
            } else if (query.equalsIgnoreCase("designLibrary")) {
                this.fragment.designToggle.setChecked(true);
            } else if (query.equalsIgnoreCase("article")) {
                this.fragment.articlesToggle.setChecked(true);
            } else if (query.equalsIgnoreCase("video")) {
                this.fragment.videoToggle.setChecked(true);
            }
            this.fragment.recentSuggestLayout.setVisibility(View.INVISIBLE);
            this.fragment.resultsScrollView.setVisibility(View.VISIBLE);
            this.fragment.searchView.setQuery(term, true);
            this.fragment.updateResultViews(0);
        }
    }
}
