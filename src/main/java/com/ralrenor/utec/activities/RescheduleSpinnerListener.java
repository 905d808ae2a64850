/*
 * Responds to a month pick in OnSiteConsultancyRescheduleActivityNew's spinner by setting the
 * down-arrow background and selecting a month. While the activity's counter is 1, the pick is
 * replaced by position 2 and counter is set to 0. Only that first call is overridden, and later
 * picks use the tapped position.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;

public class RescheduleSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final OnSiteConsultancyRescheduleActivityNew activity;
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Drawable downArrow = activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        activity.monthArrow.setBackground(downArrow);
        if (activity.counter == 1) {
            // When counter is 1
            // Set selected month
            OnSiteConsultancyRescheduleActivityNew.selectMonth(activity, 2);
            // Change counter value
            activity.counter = 0;
        } else {
            // Set selected month
            OnSiteConsultancyRescheduleActivityNew.selectMonth(activity, position);
        }
    }
    public RescheduleSpinnerListener(final OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
