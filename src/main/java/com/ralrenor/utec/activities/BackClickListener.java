/*
 * Closes the loan applicant details screen when the attached view is clicked, by finishing the
 * activity it was built with.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final LoanApplicantDetailsActivity activity;

    @Override
    public final void onClick(View view) {
            activity.finish();
    }

    public BackClickListener(final LoanApplicantDetailsActivity loanApplicantDetailsActivity) {
        this.activity = loanApplicantDetailsActivity;
    }
}
