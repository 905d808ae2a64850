/*
 * Spinner event listener that flips the arrow on the activity's dropdownView. It shows the up
 * arrow while the spinner is open and the down arrow once it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class ExperienceSpinnerListener implements CustomSpinner.OnSpinnerEventsListener
{
    public final ExperienceThreedElevationActivity activity;

    public ExperienceSpinnerListener(final ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(final AppCompatSpinner spinner) {
        final String TAG = ExperienceThreedElevationActivity.TAG;
        // The arrow replaces the view's whole background and is loaded from the activity's
        // resources on every event.
        this.activity.dropdownView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(final AppCompatSpinner spinner) {
        final String TAG = ExperienceThreedElevationActivity.TAG;
        this.activity.dropdownView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
