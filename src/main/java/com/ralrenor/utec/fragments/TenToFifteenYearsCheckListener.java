/*
 * Passes the ten-to-fifteen-years experience checkbox to the fragment's filter listener as the
 * range 11 to 15, with the checked state.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class TenToFifteenYearsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final YearsOfExperienceFragment fragment;

    public TenToFifteenYearsCheckListener(final YearsOfExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The range goes out on both checking and unchecking; for example, checking sends (11, 15,
        // true). Only checking is tracked in analytics.
        fragment.filterChangeListener.onRangeChanged(11L, 15L, isChecked);
        if (isChecked) {
            AnalyticsUtil.trackEvar("Apply_Click","ExperienceYears","10-15 years");
        }
    }
}
