/*
 * Selects "Loan Against Property" on TypeOfLoanActivity. It stores the loan type, marks the
 * property loan indicator with the checked drawable, and resets the business, home and personal
 * indicators to the plain oval. It then asks the activity to refresh its submit button.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class LoanTypeClickListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public LoanTypeClickListener(TypeOfLoanActivity typeOfLoanActivity) {
        this.activity = typeOfLoanActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loanType = "Loan Against Property";
        ImageView propertyLoanCheck = this.activity.binding.cbPropertyLoan;
        propertyLoanCheck.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_check_circle_violet));
        this.activity.binding.cbBusinessLoan.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_oval_copy));
        this.activity.binding.cbHomeLoan.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_oval_copy));
        this.activity.binding.cbPersonalLoan.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_oval_copy));
        // This runs after loanType is set, so the submit button refresh sees the new selection.
        this.activity.updateSubmitButton();
    }
}
