/*
 * Marks "Personal Loan" as the chosen loan type in TypeOfLoanActivity. It shows its check as the
 * violet filled circle and resets the business, property and home loan checks to the empty oval.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class PersonalLoanSelectListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public PersonalLoanSelectListener(TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loanType = "Personal Loan";

        activity.binding.cbPersonalLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_check_circle_violet));
        activity.binding.cbBusinessLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_oval_copy));
        activity.binding.cbPropertyLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_oval_copy));
        activity.binding.cbHomeLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_oval_copy));

        // This runs after loanType is set, so the submit button is updated for the new choice.
        activity.updateSubmitButton();
    }
}
