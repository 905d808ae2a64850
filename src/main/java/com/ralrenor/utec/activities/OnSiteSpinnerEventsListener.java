/*
 * Swaps the year spinner's arrow icon on the on-site consultancy reschedule screen, showing an up
 * arrow while the dropdown is open.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class OnSiteSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final OnSiteConsultancyRescheduleActivity activity;

    public OnSiteSpinnerEventsListener(OnSiteConsultancyRescheduleActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spin) {
        this.activity.yearArrowView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spin) {
        // Closing puts back a down arrow drawable, so the open and closed states look different.
        this.activity.yearArrowView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
    }
}
