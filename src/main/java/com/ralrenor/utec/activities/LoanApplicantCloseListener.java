/*
 * Finishes LoanApplicantDetailsActivity when the attached view is clicked, which closes the screen
 * and returns to the previous one in the back stack.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoanApplicantCloseListener implements View.OnClickListener{
    public final LoanApplicantDetailsActivity activity;

    public LoanApplicantCloseListener(LoanApplicantDetailsActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
