/*
 * Checked-change handler that makes its button exclusive with the residential and government
 * toggles. Turning it on switches both of those off, while turning it off changes nothing.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import java.util.Objects;

public final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(this.activity);
        if (isChecked) {
            this.activity.residentialToggle.setChecked(false);
            this.activity.governmentToggle.setChecked(false);
        }
    }

    public FilterCheckedChangeListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }
}
