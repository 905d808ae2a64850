/*
 * Selects business loan on the loan type screen. It records the choice in loanType, marks its own
 * checkbox with the checked drawable and resets the three other loan options to the empty oval.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class BusinessLoanTypeClickListener implements View.OnClickListener {

    public final TypeOfLoanActivity activity;

    public BusinessLoanTypeClickListener(final TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loanType = "Business Loan";
        activity.binding.cbBusinessLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_check_circle_violet));
        activity.binding.cbHomeLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_oval_copy));
        activity.binding.cbPropertyLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_oval_copy));
        activity.binding.cbPersonalLoan.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_oval_copy));
        // Called after loanType is set, so the submit button state reflects the new choice.
        activity.updateSubmitButton();

    }

}
