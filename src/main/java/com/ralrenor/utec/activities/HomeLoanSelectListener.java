/*
 * Marks Home Loan as the chosen type in TypeOfLoanActivity. It stores the loan type string, gives
 * the home-loan checkbox the violet check drawable, resets the business, property and personal
 * ones to the plain oval, then refreshes the submit button.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class HomeLoanSelectListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public HomeLoanSelectListener(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loanType holds the literal "Home Loan"; the other three options are reset so that only
        // this one shows as checked.
        activity.loanType = "Home Loan";
        activity.binding.cbHomeLoan.setBackground(ContextCompat.getDrawable(
                activity, R.drawable.ic_check_circle_violet));
        activity.binding.cbBusinessLoan.setBackground(ContextCompat.getDrawable(
                activity, R.drawable.ic_oval_copy));
        activity.binding.cbPropertyLoan.setBackground(ContextCompat.getDrawable(
                activity, R.drawable.ic_oval_copy));
        activity.binding.cbPersonalLoan.setBackground(ContextCompat.getDrawable(
                activity, R.drawable.ic_oval_copy));

        /*  Update submit button on selection of Loan Type */
        activity.updateSubmitButton();
    }
}
