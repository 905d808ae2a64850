/*
 * Swaps the income spinner's arrow icon on the home-loan screen, showing a down arrow when the
 * dropdown closes and an up arrow when it opens, by writing straight to the activity's public
 * arrowIncome view.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class ApplyLoanSpinnerListener implements CustomSpinner.OnSpinnerEventsListener {
    public final ApplyHomeLoanActivity activity;

    public ApplyLoanSpinnerListener(final ApplyHomeLoanActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner spinner) {
        String logReference = ApplyHomeLoanActivity.simpleClassName;

        logReference = ApplyHomeLoanActivity.simpleClassName;

        // The spinner argument is never consulted, so this listener only makes sense attached to
        // the income spinner.
        this.activity.arrowIncome.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }

    @Override
    public void onSpinnerOpened(AppCompatSpinner spinner) {
        String logReference = ApplyHomeLoanActivity.simpleClassName;

        logReference = ApplyHomeLoanActivity.simpleClassName;

        this.activity.arrowIncome.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }
}
