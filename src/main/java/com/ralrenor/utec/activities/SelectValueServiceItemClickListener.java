/*
 * Supplies one shared listener, INSTANCE, for recycler item clicks; a click only reads
 * SelectValueServicesActivity.TAG into a local and changes no state or view.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class SelectValueServiceItemClickListener implements RecyclerViewClickListener {

    public static final SelectValueServiceItemClickListener INSTANCE =
            new SelectValueServiceItemClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int itemId, int index) {

        String selectvalueTAG = SelectValueServicesActivity.TAG;
    }
}
