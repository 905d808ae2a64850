/*
 * Click listener that dismisses LoanConsentActivity's dialog; when the dialog field is null the
 * click does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoanConsentDismissListener implements View.OnClickListener {
    public final LoanConsentActivity loanActivity;

    public LoanConsentDismissListener(LoanConsentActivity instance) {
        this.loanActivity = instance;
    }

    @Override
    public final void onClick(View v) {
        if (loanActivity.dialog != null) {
            loanActivity.dialog.dismiss();
        }
    }
}
