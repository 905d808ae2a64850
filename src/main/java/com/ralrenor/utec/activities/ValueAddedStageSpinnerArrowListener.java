/*
 * Listens for a CustomSpinner opening and closing. It sets the activity's arrowIcon background to
 * an up arrow while the dropdown is open and to a down arrow once it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

/**
 * Swaps the dropdown arrow icon to match whether the spinner is open or closed.
 */
public class ValueAddedStageSpinnerArrowListener implements CustomSpinner.OnSpinnerEventsListener {


    public final ValueAddedServicesActivity activity;
    public ValueAddedStageSpinnerArrowListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        // The spinner argument is not used; the icon changed is always the one on the activity
        // given to the constructor.
        activity.arrowIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        activity.arrowIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
