/*
 * Closes the loan applicant details screen when the bound view is tapped by calling finish on
 * LoanApplicantDetailsActivity; it holds no state besides that activity reference.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoanApplicantCloseClickListener implements View.OnClickListener {
    public final LoanApplicantDetailsActivity activity;

    public LoanApplicantCloseClickListener(LoanApplicantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
