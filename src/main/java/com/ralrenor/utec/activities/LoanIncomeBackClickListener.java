/*
 * When its back control is clicked, closes the type-of-income loan screen by calling finish on the
 * activity given to the constructor.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

public final class LoanIncomeBackClickListener implements View.OnClickListener {
    public final LoanTypeOfIncomeActivity loanIncomeActivity;

    public LoanIncomeBackClickListener(LoanTypeOfIncomeActivity loanIncomeActivity) {
        this.loanIncomeActivity = loanIncomeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.loanIncomeActivity;
        int i = LoanTypeOfIncomeActivity.NO_FLAG;
        activity.finish();
    }
}
