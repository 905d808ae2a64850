/*
 * Swaps the year spinner's arrow icon as the spinner opens and closes. The up icon shows while the
 * list is open, and the down icon shows once it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class OnSiteRescheduleNewYearSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final OnSiteConsultancyRescheduleActivityNew rescheduleActivity;

    public OnSiteRescheduleNewYearSpinnerEventsListener(final OnSiteConsultancyRescheduleActivityNew rescheduleActivity) {
        this.rescheduleActivity = rescheduleActivity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        // The open state shows the up-pointing violet arrow.
        this.rescheduleActivity.yearArrow.setBackground(this.rescheduleActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // This uses the same down drawable the item-selected listener sets, so either path leaves
        // the arrow pointing down.
        rescheduleActivity.yearArrow.setBackground(rescheduleActivity.getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
    }
}
