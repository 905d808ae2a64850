/*
 * Opens the expert details screen for a tapped search result. It maps the result's category string
 * to a QueryCategory and passes that along with the list position and the expert object.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;

import java.io.Serializable;

public final class SearchExpertItemClickListener implements RecyclerViewClickListener
{
    public final SearchExpertHomeActivity searchExpertActivity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int v)
    {
        QueryCategory expertCategory;
        // The category must be non-null and is matched case-sensitively. Anything other than
        // "architect" or "engineer", for example "Architect", falls back to contractor.
        String category = searchExpertActivity.expertHelper.getExpertSearchResult().get(position).getCategory();

        if(category.equals("architect"))
        {
            expertCategory = QueryCategory.architect;
        }
        else if (category.equals("engineer"))
        {
            expertCategory = QueryCategory.engineer;
        }
        else
        {
            expertCategory = QueryCategory.contractor;
        }

        Intent in = new Intent(searchExpertActivity, ExpertDetailsActivity.class);
        in.putExtra("CATEGORY", expertCategory);
        in.putExtra("POSITION", position);
        // The expert is cast to Serializable for the intent extra, so the stored result type must
        // implement it or the cast fails.
        in.putExtra("EXPERT", (Serializable) searchExpertActivity.expertHelper.getExpertSearchResult().get(position));
        searchExpertActivity.startActivity(in);
    }

    public SearchExpertItemClickListener(SearchExpertHomeActivity searchExpertActivity)
    {
        this.searchExpertActivity = searchExpertActivity;
    }
}
