/*
 * Keeps the loan type arrow in step with the custom spinner: its background is the up arrow while
 * the list is open and the down arrow after it closes.
 */
package com.ralrenor.utec.activities;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.CustomSpinner;

public class ApplyLoanTypeSpinnerArrowListener implements CustomSpinner.OnSpinnerEventsListener {
    public final ApplyHomeLoanActivity activity;

    @Override
    public void onSpinnerOpened(AppCompatSpinner appCompatSpinner) {
        // The whole background drawable is replaced rather than the existing arrow being rotated.
        this.activity.arrowLoanType.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
    }

    public ApplyLoanTypeSpinnerArrowListener(ApplyHomeLoanActivity applyHomeLoanActivity) {
        this.activity = applyHomeLoanActivity;
    }

    @Override
    public void onSpinnerClosed(AppCompatSpinner appCompatSpinner) {
        this.activity.arrowLoanType.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
    }
}
