/*
 * Closes the income-type screen on click through finish(), returning to the screen below it
 * without saving the chosen income type.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the activity on click.
 */
public final class LoanTypeOfIncomeFinishClickListener implements View.OnClickListener {
    public final LoanTypeOfIncomeActivity activity;

    public LoanTypeOfIncomeFinishClickListener(LoanTypeOfIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
