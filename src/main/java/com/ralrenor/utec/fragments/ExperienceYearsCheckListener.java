/*
 * Passes the state of one experience-range checkbox to the fragment's filter listener as the range
 * 6 to 10, and logs an analytics event labelled "5-10 years" only when the box becomes checked.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class ExperienceYearsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final YearsOfExperienceFragment fragment;

    public ExperienceYearsCheckListener(YearsOfExperienceFragment yearsOfExperienceFragment) {
        this.fragment = yearsOfExperienceFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is passed on in both states; only the analytics call is limited to checks.
        this.fragment.filterChangeListener.onRangeChanged(6L, 10L, isChecked);
        if (isChecked) {
            AnalyticsUtil.trackEvar("Apply_Click", "ExperienceYears", "5-10 years");
        }
    }
}
