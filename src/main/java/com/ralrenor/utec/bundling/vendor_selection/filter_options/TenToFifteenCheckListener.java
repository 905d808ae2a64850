/*
 * Forwards the ten-to-fifteen checkbox to the filter listener as the range 11 to 15, together with
 * the new checked flag.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

public final class TenToFifteenCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorYearsOfExperienceFragment fragment;

    public TenToFifteenCheckListener(VendorYearsOfExperienceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The lower bound 11 is the key VendorYearsOfExperienceFragment matches when it re-checks
        // this box.
        fragment.listener.onRangeChanged(11L, 15L, isChecked);
    }
}
