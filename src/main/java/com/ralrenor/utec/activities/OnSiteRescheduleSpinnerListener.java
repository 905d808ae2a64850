/*
 * Handles a month chosen in the reschedule screen's spinner. It sets the arrow icon back to the
 * down arrow, then picks a month through the activity's static selectMonth.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;

public class OnSiteRescheduleSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final OnSiteConsultancyRescheduleActivity activity;

    public OnSiteRescheduleSpinnerListener(OnSiteConsultancyRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        Drawable down_arrow = activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        activity.monthArrowView.setBackground(down_arrow);
        // When selectedMonthPosition is 1, the spinner position is ignored and month 2 is
        // selected. The flag is then reset to 0, so later selections follow the spinner position.
        if (activity.selectedMonthPosition == 1) {
            OnSiteConsultancyRescheduleActivity.selectMonth(activity, 2);
            activity.selectedMonthPosition = 0;
        } else {
            OnSiteConsultancyRescheduleActivity.selectMonth(activity, position);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
