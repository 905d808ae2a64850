/*
 * Forwards the five-to-ten checkbox to the filter listener as the range 6 to 10, together with the
 * new checked flag.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

public final class FiveToTenCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorYearsOfExperienceFragment fragment;

    public FiveToTenCheckListener(VendorYearsOfExperienceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The lower bound 6 is the key VendorYearsOfExperienceFragment matches when it re-checks
        // this box.
        fragment.listener.onRangeChanged(6L, 10L, isChecked);
    }
}
