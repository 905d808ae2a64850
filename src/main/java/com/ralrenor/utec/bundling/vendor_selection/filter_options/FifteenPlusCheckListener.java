/*
 * Forwards the fifteen-plus checkbox to the filter listener as the range 16 to 100, together with
 * the new checked flag.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

public final class FifteenPlusCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorYearsOfExperienceFragment fragment;

    public FifteenPlusCheckListener(VendorYearsOfExperienceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The lower bound 16 is the key VendorYearsOfExperienceFragment matches when it re-checks
        // this box.
        fragment.listener.onRangeChanged(16L, 100L, isChecked);
    }
}
