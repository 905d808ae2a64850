/*
 * Makes the government toggle of the filter screen exclusive with the residential and commercial
 * toggles; unchecking it changes nothing.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public final class GovernmentFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity activity;

    public GovernmentFilterCheckedChangeListener(final FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean checked) {
        if (checked) {
            activity.residentialToggle.setChecked(false);
            activity.commercialToggle.setChecked(false);
        }
    }
}
