/*
 * Closes the loan applicant screen when the view this listener is attached to is clicked, by
 * calling finish on the activity given to the constructor.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Listener that finishes the loan applicant screen on click.
 */
public final class LoanApplicantFinishClickListener implements View.OnClickListener {
    /**
     * Held for the listener's whole lifetime; each click finishes this same activity.
     */
    public final LoanApplicantDetailsActivity applicantActivity;

    public LoanApplicantFinishClickListener(LoanApplicantDetailsActivity activity) {
        this.applicantActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        String simpleClassName = LoanApplicantDetailsActivity.TAG;
        applicantActivity.finish();
    }
}
