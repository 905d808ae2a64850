/*
 * Opens the profile of the tapped expert on SearchExpertActivity by passing the position to
 * openExpertProfile. First it maps the expert's category text to a QueryCategory: "architect" and
 * "engineer" map to their own values, and any other text maps to contractor.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class SearchExpertClickListener implements RecyclerViewClickListener {
    public final SearchExpertActivity activity;

    public SearchExpertClickListener(SearchExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        QueryCategory queryCategory;
        // position indexes the helper's search results; a null category throws
        // NullPointerException at the equals call below, before the profile opens.
        String category = activity.expertHelper.getExpertSearchResult().get(position).getCategory();
        if (category.equals("architect")) {
            queryCategory = QueryCategory.architect;
        } else if (category.equals("engineer")) {
            queryCategory = QueryCategory.engineer;
        } else {
            queryCategory = QueryCategory.contractor;
        }
        activity.openExpertProfile(position);
    }
}
