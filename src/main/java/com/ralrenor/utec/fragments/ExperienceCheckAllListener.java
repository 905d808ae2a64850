package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

/**
 * An "all" check box that sets every year range check box to its own state, which fires each
 * range's listener.
 */
public final class ExperienceCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final YearsOfExperienceFragment fragment;

    public ExperienceCheckAllListener(YearsOfExperienceFragment yearsOfExperienceFragment) {
        this.fragment = yearsOfExperienceFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.zeroToFiveCheckBox.setChecked(z);
        this.fragment.fiveToTenCheckBox.setChecked(z);
        this.fragment.tenToFifteenCheckBox.setChecked(z);
        this.fragment.fifteenPlusCheckBox.setChecked(z);
    }
}
