package com.ralrenor.utec.activities;

import android.widget.RadioGroup;

/**
 * Flips between list and the other view on any radio change, whichever button is checked.
 */
public final class ExpertToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final ActiveExpertActivity activity;

    public ExpertToggleListener(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ActiveExpertActivity activeExpertActivity = this.activity;
        if (activeExpertActivity.isListMode) {
            activeExpertActivity.isListMode = false;
        } else {
            activeExpertActivity.isListMode = true;
        }
        // The view is switched after the flag flips, so switchView receives the new mode.
        activeExpertActivity.switchView(activeExpertActivity.isListMode);
    }
}
