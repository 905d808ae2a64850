/*
 * Offers one shared RecyclerViewClickListener through the static instance field. Its item-click
 * callback takes no action for any view, position or item id it receives, and it holds no state.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class EmptyRecyclerViewClickListener implements RecyclerViewClickListener {
    public static final EmptyRecyclerViewClickListener instance = new EmptyRecyclerViewClickListener();

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        String tag = OnSiteConsultancyTestingActivity.TAG;
    }
}
