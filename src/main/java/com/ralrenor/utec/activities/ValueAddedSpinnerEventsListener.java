/*
 * Keeps the spinner's arrow in step with its dropdown, setting the violet arrow to point up when
 * the custom spinner opens and down when it closes; the spinner argument is not used.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class ValueAddedSpinnerEventsListener implements CustomSpinner.OnSpinnerEventsListener{

    public final ValueAddedServicesActivity activity;

    public ValueAddedSpinnerEventsListener(ValueAddedServicesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        activity.spinnerArrow.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
