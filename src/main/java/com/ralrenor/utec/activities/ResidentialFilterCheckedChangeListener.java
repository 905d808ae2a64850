/*
 * Makes the residential filter exclusive: checking it unchecks the commercial and government
 * toggles.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public final class ResidentialFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity activity;

    public ResidentialFilterCheckedChangeListener(final FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing, so all three toggles can end up off.
        if (isChecked) {
            this.activity.commercialToggle.setChecked(false);
            this.activity.governmentToggle.setChecked(false);
        }
    }
}
