/*
 * Swaps the month spinner's arrow icon to match its state: an up arrow while the dropdown is open
 * and a down arrow once it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class RescheduleNewMonthSpinnerArrowListener implements CustomSpinner.OnSpinnerEventsListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public RescheduleNewMonthSpinnerArrowListener(final OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }


    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The spinner argument is not used; both callbacks change only the activity's monthArrow
        // background.
        activity.monthArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.monthArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
    }
}
