/*
 * Mirrors one master checkbox onto the four experience-range checkboxes of a
 * YearsOfExperienceFragment: checking it checks all four, and unchecking it clears all four.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ExperienceCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final YearsOfExperienceFragment fragment;

    public ExperienceCheckAllListener(YearsOfExperienceFragment yearsOfExperienceFragment) {
        this.fragment = yearsOfExperienceFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each setChecked fires any listener attached to that box whenever the box's state
        // actually changes, so one toggle here can set off up to four further change events.
        this.fragment.zeroToFiveCheckBox.setChecked(isChecked);
        this.fragment.fiveToTenCheckBox.setChecked(isChecked);
        this.fragment.tenToFifteenCheckBox.setChecked(isChecked);
        this.fragment.fifteenPlusCheckBox.setChecked(isChecked);
    }
}
