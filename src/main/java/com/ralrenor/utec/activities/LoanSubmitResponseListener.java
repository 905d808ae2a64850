package com.ralrenor.utec.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Handles the loan submit response. On success it shows a confirmation dialog, otherwise the
 * default error toast.
 */
public final class LoanSubmitResponseListener implements NetworkManagerListener {
    public final LoanIhbValuePlus2Activity activity;

    @Override
    public final void onResponse(RestResponse response) {
        LoanIhbValuePlus2Activity activity = this.activity;
        // The submit button is enabled again whatever the outcome, so the user can retry.
        activity.submitButton.setEnabled(true);
        if ("success".equals(response.getStatus())) {
            // The progress dialog is reused as the confirmation dialog by swapping in its layout.
            activity.progressDialog.setContentView(R.layout.call_dialog_layout);
            AppHelpers.setWindowColor(0, AppHelpers.configureDialogWindowChecked(activity.progressDialog, -2, -2, 17));
            ((TextView) activity.progressDialog.findViewById(R.id.desc_text)).setText(activity.getResources().getString(R.string.fs_loan_submit));
            TextView okButton = (TextView) activity.progressDialog.findViewById(R.id.okay_button);
            activity.progressDialog.show();
            // The okay button is looked up in the new layout, so this must follow the
            // setContentView call.
            okButton.setOnClickListener(new LoanIhbDoneClickListener(activity));
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        activity.submitButton.setEnabled(true);


    }

    public LoanSubmitResponseListener(LoanIhbValuePlus2Activity loanIhbValuePlus2Activity) {
        this.activity = loanIhbValuePlus2Activity;
    }
}
