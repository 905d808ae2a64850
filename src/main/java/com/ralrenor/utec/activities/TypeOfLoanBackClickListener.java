/*
 * Click listener holding a TypeOfLoanActivity; any click, whichever view, finishes that activity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Closes the loan-type screen on click.
 */
public final class TypeOfLoanBackClickListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public TypeOfLoanBackClickListener(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
