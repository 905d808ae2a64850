/*
 * Handles the server reply to a loan form submission. The submit button is re-enabled on every
 * reply. On success, the activity's progress dialog is reused as a confirmation dialog showing the
 * loan-submitted text with an OK button. Any other status shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class LoanSubmitResponseListener implements NetworkManagerListener {
    public final LoanIhbValuePlus2Activity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // Re-enabling before branching means the user can submit again whether the call succeeded
        // or failed.
        this.activity.submitButton.setEnabled(true);
        // Comparing from the literal means a null status falls into the error branch rather than
        // throwing.
        if ("success".equals(response.getStatus())) {
            // The existing progress dialog's layout is replaced, so the same dialog instance
            // becomes the confirmation popup.
            this.activity.progressDialog.setContentView(R.layout.call_dialog_layout);
            AppHelpers.setWindowColor(0, AppHelpers.configureDialogWindowChecked(this.activity.progressDialog, -2, -2, 17));
            ((TextView) this.activity.progressDialog.findViewById(R.id.desc_text)).setText(this.activity.getResources().getString(R.string.fs_loan_submit));
            TextView okButton = (TextView) this.activity.progressDialog.findViewById(R.id.okay_button);
            this.activity.progressDialog.show();
            // The OK button hands control to the done listener, which decides what happens after
            // confirmation.
            okButton.setOnClickListener(new LoanIhbDoneClickListener(this.activity));
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        this.activity.submitButton.setEnabled(true);


    }

    public LoanSubmitResponseListener(LoanIhbValuePlus2Activity loanIhbValuePlus2Activity) {
        this.activity = loanIhbValuePlus2Activity;
    }
}
