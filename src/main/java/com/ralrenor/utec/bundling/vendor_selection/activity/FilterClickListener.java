/*
 * Opens VendorFilterActivity with the activity's priceRange, distanceRange, languageFilters and
 * experienceFilters and with the price and distance currently set on its filter, then waits for a
 * result. Request code 10 identifies this launch when the result returns to the activity.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.bundling.vendor_selection.filter_options.VendorFilterActivity;

public final class FilterClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public FilterClickListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, VendorFilterActivity.class);
        intent.putExtra("price", this.activity.priceRange);
        intent.putExtra("distance", this.activity.distanceRange);
        // Extra keys are case-sensitive and must match what the filter screen reads, e.g.
        // "Language" and "EXPERIENCE" exactly as written.
        intent.putExtra("Language", this.activity.languageFilters);
        intent.putExtra("EXPERIENCE", this.activity.experienceFilters);
        intent.putExtra("selectedRange", this.activity.filter.price);
        intent.putExtra("selectedDistance", this.activity.filter.distance);
        this.activity.startActivityForResult(intent, 10);
    }
}
