package com.ralrenor.utec.activities;

import android.view.View;

public final class ConstructionAdvisoryClickListener implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionAdvisoryClickListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks the second option and clears the first before the activity recomputes selection
        // and the submit button.
        activity.secondRadioButton.setChecked(true);
        activity.firstRadioButton.setChecked(false);
        activity.updateRadioSelection();
        activity.setSecondOptionSelected(true);
        activity.refreshSubmitButton();
    }
}
