package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

/**
 * Follows the terms-and-conditions check box of the home loan form: remembers whether the terms
 * are accepted (onResume restores the box from it) and re-checks whether the apply button may be
 * enabled.
 */
public final class ApplyHomeLoanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ApplyHomeLoanActivity activity;

    public ApplyHomeLoanCheckedListener(ApplyHomeLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.termsAccepted = isChecked;
        activity.updateApplyButtonState();
    }
}
