/*
 * CustomSpinner calls onSpinnerOpened and onSpinnerClosed, and each replaces the background of the
 * activity's monthArrowView.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

/**
 * Swaps the month arrow icon as the spinner opens and closes.
 */
public class OnSiteRescheduleMonthSpinnerArrowListener implements CustomSpinner.OnSpinnerEventsListener {
    /**
     * monthArrowView is read at each event, so the activity must set it before the spinner can
     * open.
     */
    public final OnSiteConsultancyRescheduleActivity consultancyActivity;

    public OnSiteRescheduleMonthSpinnerArrowListener(final OnSiteConsultancyRescheduleActivity instance){
        consultancyActivity = instance;
    }


    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // The down arrow marks the closed state; the drawable is loaded from resources again on
        // every event rather than kept.
        Drawable arrowUpp = consultancyActivity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp);
        consultancyActivity.monthArrowView.setBackground(arrowUpp);
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        Drawable arrowUpp = consultancyActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp);
        consultancyActivity.monthArrowView.setBackground(arrowUpp);
    }
}
