/*
 * Swaps the arrow beside the availability screen's location type spinner, using the activity's
 * arrowLocationType view. It shows an up icon while the dropdown is open and a down icon once it
 * closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class AvailabilitySpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener {
    public final AvailabilityActivity activity;

    public AvailabilitySpinnerEventsListener(final AvailabilityActivity availabilityActivity) {
        this.activity = availabilityActivity;
    }


    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        //set up arrow background
        this.activity.arrowLocationType.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));

    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {

        // Restores the down arrow so the icon matches the closed state again.
        this.activity.arrowLocationType.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));

    }
}
