/*
 * Opens MaterialSearchDetailsActivity for a tapped search result with MATERIAL_SEARCH_FLAG 1 and
 * the tapped POSITION. Only the index is passed, not the item, and the clicked view and type are
 * ignored.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class SearchMaterialItemClickListener
        implements RecyclerViewClickListener {
    public final SearchMaterialActivity searchMaterialActivity;

    public SearchMaterialItemClickListener(SearchMaterialActivity searchMaterialActivity) {
        this.searchMaterialActivity = searchMaterialActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        Activity activity = this.searchMaterialActivity;
        Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);
        intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
