/*
 * Closes the loan applicant details screen when the attached view is clicked, by finishing its
 * activity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoanApplicantBackClickListener implements View.OnClickListener {
    public final LoanApplicantDetailsActivity activity;

    public LoanApplicantBackClickListener(LoanApplicantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
