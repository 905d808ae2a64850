package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Click handler that switches the ask-the-expert screen to its first tab and clears the form.
 */
public final class AskExpertTabListener implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConstructionAdvisoryAskTheExpertActivity activity = this.activity;
        activity.todayToggle.setChecked(true);
        activity.tomorrowToggle.setChecked(false);
        // Radio states are set before setTodayDate so it sees the new selection.
        activity.setTodayDate();
        activity.setTimeSlotsForNow(false);
        activity.updatePlaceRequestButton();
    }

    public AskExpertTabListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }
}
