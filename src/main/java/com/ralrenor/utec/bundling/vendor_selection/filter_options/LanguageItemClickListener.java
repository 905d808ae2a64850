/*
 * Toggles the selected flag of the experienceFilters entry at the clicked position and refreshes
 * experienceAdapter so the list redraws; ApplyFilterClickListener later collects the flagged
 * values.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LanguageItemClickListener implements RecyclerViewClickListener {

    public final VendorFilterActivity activity;

    public LanguageItemClickListener(VendorFilterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int bindingDecider) {
        int none = VendorFilterActivity.NONE;
        // Only a bindingDecider of 143 acts, and a second click at the same position clears the
        // flag again; any other value leaves the list unchanged.
        switch (bindingDecider) {
            case 143:
                activity.experienceFilters.get(position).setSelected(!activity.experienceFilters.get(position).isSelected());
                activity.experienceAdapter.notifyDataSetChanged();
                break;
        }
    }
}
