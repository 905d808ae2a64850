package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

/**
 * Replays a recent search when it is tapped: it checks the matching category button and submits
 * the query.
 */
public final class MaterialRecentSearchItemClickListener implements RecyclerViewClickListener {
    public final MaterialSearchActivity materialSearchActivity;
    @Override
    public final void onRecyclerItemClick(View v, int position, int resId) {
        MaterialSearchActivity materialSearchActivity = this.materialSearchActivity;
        // position must be a valid index into this history list, or get throws.
        List<SearchHistory> result = materialSearchActivity.searchHelper.getSearchHistoryResult();
        String name;
        String name2 = null;
        // Items carrying value and type are history entries: the category comes from type and the
        // query from value.
        if (result.get(position).getValue() != null && result.get(position).getType() != null) {
            String type = result.get(position).getType();
            name = result.get(position).getValue();
            // Matching ignores case. An unknown type leaves the current category checked.
            if (type.equalsIgnoreCase("all")) {
                materialSearchActivity.allButton.setChecked(true);
            } else if (type.equalsIgnoreCase("cement")) {
                materialSearchActivity.cementButton.setChecked(true);
            } else if (type.equalsIgnoreCase("hardware")) {
                materialSearchActivity.hardwareButton.setChecked(true);
            } else if (type.equalsIgnoreCase("electricals")) {
                materialSearchActivity.electricalsButton.setChecked(true);
            } else if (type.equalsIgnoreCase("steel")) {
                materialSearchActivity.steelButton.setChecked(true);
            } else if (type.equalsIgnoreCase("paints")) {
                materialSearchActivity.paintsButton.setChecked(true);
            } else if (type.equalsIgnoreCase("sanitary")) {
                materialSearchActivity.sanitaryButton.setChecked(true);
            } else if (type.equalsIgnoreCase("bricks")) {
                materialSearchActivity.bricksButton.setChecked(true);
            } else if (type.equalsIgnoreCase("sand")) {
                materialSearchActivity.sandButton.setChecked(true);
            } else if (type.equalsIgnoreCase("aggregates")) {
                materialSearchActivity.aggregatesButton.setChecked(true);
            } else if (type.equalsIgnoreCase("electric")) {
                materialSearchActivity.electricButton.setChecked(true);
            }
            // The suggestion panel is hidden before the query is submitted.
            materialSearchActivity.recentSuggestLayout.setVisibility(View.GONE);
            materialSearchActivity.searchTextView.setVisibility(View.GONE);
            // The true argument submits the query right away instead of only filling the box.
            materialSearchActivity.searchView.setQuery(name, true);
        }
        // Items carrying term and payload are suggestions: payload names the category and term is
        // the query.
        if (result.get(position).getTerm() != null && result.get(position).getPayload() != null) {
            name2 = result.get(position).getTerm();
            name = result.get(position).getPayload();
            // An item with all four fields set runs both blocks, so the second one decides the
            // final category and query.
            if (name.equalsIgnoreCase("all")) {
                materialSearchActivity.allButton.setChecked(true);
            } else if (name.equalsIgnoreCase("cement")) {
                materialSearchActivity.cementButton.setChecked(true);
            } else if (name.equalsIgnoreCase("hardware")) {
                materialSearchActivity.hardwareButton.setChecked(true);
            } else if (name.equalsIgnoreCase("electricals")) {
                materialSearchActivity.electricalsButton.setChecked(true);
            } else if (name.equalsIgnoreCase("steel")) {
                materialSearchActivity.steelButton.setChecked(true);
            } else if (name.equalsIgnoreCase("paints")) {
                materialSearchActivity.paintsButton.setChecked(true);
            } else if (name.equalsIgnoreCase("sanitary")) {
                materialSearchActivity.sanitaryButton.setChecked(true);
            } else if (name.equalsIgnoreCase("bricks")) {
                materialSearchActivity.bricksButton.setChecked(true);
            } else if (name.equalsIgnoreCase("sand")) {
                materialSearchActivity.sandButton.setChecked(true);
            } else if (name.equalsIgnoreCase("aggregates")) {
                materialSearchActivity.aggregatesButton.setChecked(true);
            } else if (name.equalsIgnoreCase("electric")) {
                materialSearchActivity.electricButton.setChecked(true);
            }
            materialSearchActivity.recentSuggestLayout.setVisibility(View.GONE);
            materialSearchActivity.searchTextView.setVisibility(View.GONE);
            materialSearchActivity.searchView.setQuery(name2, true);
        }
    }

    public MaterialRecentSearchItemClickListener(MaterialSearchActivity materialSearchActivity) {
        this.materialSearchActivity = materialSearchActivity;
    }
}
