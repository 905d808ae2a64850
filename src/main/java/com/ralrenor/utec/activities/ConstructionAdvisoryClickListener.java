/*
 * Click handler that switches the advisory booking screen to tomorrow. It sets the toggles first,
 * then updates the date, the time slots and the request button state, in that order.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ConstructionAdvisoryClickListener implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionAdvisoryClickListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tomorrowToggle.setChecked(true);
        activity.todayToggle.setChecked(false);
        activity.setTomorrowDate();
        activity.setTimeSlotsForNow(true);
        activity.updatePlaceRequestButton();
    }
}
