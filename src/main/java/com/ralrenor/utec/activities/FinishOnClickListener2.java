package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the loan-type screen on click.
 */
public final class FinishOnClickListener2 implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public FinishOnClickListener2(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
