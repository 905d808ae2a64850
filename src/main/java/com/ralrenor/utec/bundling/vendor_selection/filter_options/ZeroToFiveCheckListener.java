/*
 * Forwards the zero-to-five checkbox to the filter listener as the range 0 to 5, together with the
 * new checked flag.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.widget.CompoundButton;

public final class ZeroToFiveCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorYearsOfExperienceFragment fragment;

    public ZeroToFiveCheckListener(VendorYearsOfExperienceFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The lower bound 0 is the key VendorYearsOfExperienceFragment matches when it re-checks
        // this box.
        fragment.listener.onRangeChanged(0L, 5L, isChecked);
    }
}
