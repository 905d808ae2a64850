/*
 * Spinner event listener that swaps the activity's loanTypeArrow background. It shows the up arrow
 * while the spinner is open and the down arrow after it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class LoanIhbSpinnerListener implements CustomSpinner.OnSpinnerEventsListener
{
    public final LoanIhbValuePlusActivity activity;

    public LoanIhbSpinnerListener(final LoanIhbValuePlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened(final AppCompatSpinner spinner) {
        final String TAG = LoanIhbValuePlusActivity.TAG;
        // The drawable replaces the whole background and is loaded from the activity's resources
        // on every event.
        this.activity.loanTypeArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    @Override
    public void onSpinnerClosed(final AppCompatSpinner spinner) {
        final String TAG = LoanIhbValuePlusActivity.TAG;
        this.activity.loanTypeArrow.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
