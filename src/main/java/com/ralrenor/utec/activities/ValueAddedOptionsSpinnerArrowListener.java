/*
 * Swaps the arrow drawable beside the ValueAddedServicesActivity spinner as the CustomSpinner
 * opens and closes: up while the list is open, down after it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class ValueAddedOptionsSpinnerArrowListener
        implements CustomSpinner.OnSpinnerEventsListener {

    public final ValueAddedServicesActivity activity;

    public ValueAddedOptionsSpinnerArrowListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    /**
     * The spinner argument is not used; the arrow view is always read from the activity.
     */
    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        this.activity.spinnerArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        this.activity.spinnerArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
