package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.view.View;

import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorFilterModel;

/**
 * "Clear filter" of the vendor screen: drops the experience, price and distance filters and
 * reloads the vendor list from its first page.
 */
public final class ResetFiltersClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public ResetFiltersClickListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filter = new VendorFilterModel();
        activity.toggleFilters();
    }
}
