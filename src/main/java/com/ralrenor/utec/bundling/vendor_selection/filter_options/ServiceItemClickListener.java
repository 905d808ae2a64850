/*
 * Toggles the selected flag of the languageFilters entry at the clicked position and refreshes
 * languageAdapter so the list redraws with the new state.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ServiceItemClickListener implements RecyclerViewClickListener {

    public final VendorFilterActivity activity;

    public ServiceItemClickListener(VendorFilterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int bindingDecider) {
        int none = VendorFilterActivity.NONE;
        // Only a bindingDecider of 143 acts, and a second click at the same position clears the
        // flag again; any other value leaves the list unchanged.
        switch (bindingDecider) {
            case 143:
                activity.languageFilters.get(position).setSelected(!activity.languageFilters.get(position).isSelected());
                activity.languageAdapter.notifyDataSetChanged();
                break;
        }
    }
}
