/*
 * Toggles the activity's list-mode flag on every radio-group change, whichever button was checked,
 * then has the activity switch to the new mode.
 */
package com.ralrenor.utec.activities;

import android.widget.RadioGroup;

public final class ExpertToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final ActiveExpertActivity activity;

    public ExpertToggleListener(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (this.activity.isListMode) {
            this.activity.isListMode = false;
        } else {
            this.activity.isListMode = true;
        }
        // This call comes after the flip, so it receives the new value.
        this.activity.switchView(this.activity.isListMode);
    }
}
