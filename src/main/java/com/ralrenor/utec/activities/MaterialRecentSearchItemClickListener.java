/*
 * Replays a tapped recent search on the material search screen. The history entry at the tapped
 * position is read from the activity's search helper. It may carry a type and value, a payload and
 * term, or both. For each pair present, the category button whose key matches the type or payload,
 * ignoring case, is checked. Then the recent suggestions and searchTextView are hidden and the
 * query is put into the search view and submitted. An unknown category leaves the buttons as they
 * were but still submits the search.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

public final class MaterialRecentSearchItemClickListener implements RecyclerViewClickListener {
    public final MaterialSearchActivity materialSearchActivity;
    @Override
    public final void onRecyclerItemClick(View v, int position, int resId) {
        // The history is read on every click, so the position indexes the list as it stands at
        // that moment.
        List<SearchHistory> result = this.materialSearchActivity.searchHelper.getSearchHistoryResult();
        String name;
        String name2 = null;
        // First form: type picks the category and value is the query. Both must be non-null, or
        // this block is skipped.
        if (result.get(position).getValue() != null && result.get(position).getType() != null) {
            String type = result.get(position).getType();
            name = result.get(position).getValue();
            // Matching ignores case, so "Cement" and "CEMENT" both check cementButton.
            // "electricals" and "electric" are separate keys with separate buttons.
            if (type.equalsIgnoreCase("all")) {
                this.materialSearchActivity.allButton.setChecked(true);
            } else if (type.equalsIgnoreCase("cement")) {
                this.materialSearchActivity.cementButton.setChecked(true);
            } else if (type.equalsIgnoreCase("hardware")) {
                this.materialSearchActivity.hardwareButton.setChecked(true);
            } else if (type.equalsIgnoreCase("electricals")) {
                this.materialSearchActivity.electricalsButton.setChecked(true);
            } else if (type.equalsIgnoreCase("steel")) {
                this.materialSearchActivity.steelButton.setChecked(true);
            } else if (type.equalsIgnoreCase("paints")) {
                this.materialSearchActivity.paintsButton.setChecked(true);
            } else if (type.equalsIgnoreCase("sanitary")) {
                this.materialSearchActivity.sanitaryButton.setChecked(true);
            } else if (type.equalsIgnoreCase("bricks")) {
                this.materialSearchActivity.bricksButton.setChecked(true);
            } else if (type.equalsIgnoreCase("sand")) {
                this.materialSearchActivity.sandButton.setChecked(true);
            } else if (type.equalsIgnoreCase("aggregates")) {
                this.materialSearchActivity.aggregatesButton.setChecked(true);
            } else if (type.equalsIgnoreCase("electric")) {
                this.materialSearchActivity.electricButton.setChecked(true);
            }
            // Hidden before setQuery, whose true argument submits the query instead of only
            // filling it in.
            this.materialSearchActivity.recentSuggestLayout.setVisibility(View.GONE);
            this.materialSearchActivity.searchTextView.setVisibility(View.GONE);
            this.materialSearchActivity.searchView.setQuery(name, true);
        }
        // Second form: payload picks the category and term is the query. When an entry has all
        // four fields, both blocks run and the term is submitted last, so it is the query left in
        // the search view.
        if (result.get(position).getTerm() != null && result.get(position).getPayload() != null) {
            name2 = result.get(position).getTerm();
            name = result.get(position).getPayload();
            // Same category keys as the first form, but read from the payload.
            if (name.equalsIgnoreCase("all")) {
                this.materialSearchActivity.allButton.setChecked(true);
            } else if (name.equalsIgnoreCase("cement")) {
                this.materialSearchActivity.cementButton.setChecked(true);
            } else if (name.equalsIgnoreCase("hardware")) {
                this.materialSearchActivity.hardwareButton.setChecked(true);
            } else if (name.equalsIgnoreCase("electricals")) {
                this.materialSearchActivity.electricalsButton.setChecked(true);
            } else if (name.equalsIgnoreCase("steel")) {
                this.materialSearchActivity.steelButton.setChecked(true);
            } else if (name.equalsIgnoreCase("paints")) {
                this.materialSearchActivity.paintsButton.setChecked(true);
            } else if (name.equalsIgnoreCase("sanitary")) {
                this.materialSearchActivity.sanitaryButton.setChecked(true);
            } else if (name.equalsIgnoreCase("bricks")) {
                this.materialSearchActivity.bricksButton.setChecked(true);
            } else if (name.equalsIgnoreCase("sand")) {
                this.materialSearchActivity.sandButton.setChecked(true);
            } else if (name.equalsIgnoreCase("aggregates")) {
                this.materialSearchActivity.aggregatesButton.setChecked(true);
            } else if (name.equalsIgnoreCase("electric")) {
                this.materialSearchActivity.electricButton.setChecked(true);
            }
            this.materialSearchActivity.recentSuggestLayout.setVisibility(View.GONE);
            this.materialSearchActivity.searchTextView.setVisibility(View.GONE);
            // Submits name2, the term. In this block name holds the payload and only chooses the
            // category.
            this.materialSearchActivity.searchView.setQuery(name2, true);
        }
    }

    public MaterialRecentSearchItemClickListener(MaterialSearchActivity materialSearchActivity) {
        this.materialSearchActivity = materialSearchActivity;
    }
}
