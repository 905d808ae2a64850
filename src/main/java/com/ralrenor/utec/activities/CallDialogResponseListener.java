/*
 * On a successful network response, shows the call confirmation dialog over the loan consent
 * activity and keeps it in the activity's dialog field. If that dialog is already showing, no
 * second one is opened, and any status other than "success" does nothing.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Call Dialog Response
 */
public final class CallDialogResponseListener implements NetworkManagerListener {
    
    public final LoanConsentActivity activity;
    
    public CallDialogResponseListener(LoanConsentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(RestResponse response) {
        int default_id = LoanConsentActivity.DEFAULT_ID;
        // The constant comes first in the comparison, so a null status is just treated as a
        // failure. The match is case-sensitive.
        if ("success".equals(response.getStatus())) {
            if (activity.dialog == null || !activity.dialog.isShowing()) {
                activity.dialog = new Dialog(activity);
                activity.dialog.setContentView(R.layout.call_dialog_layout);
                // The window color is set only when the dialog has a window.
                if (activity.dialog.getWindow() != null)
                    AppHelpers.setWindowColor(0, activity.dialog.getWindow());
                activity.dialog.show();
                TextView okButton = activity.dialog.findViewById(R.id.okay_button);
                // The okay button gets a LoanConsentDismissListener bound to the same activity.
                okButton.setOnClickListener(new LoanConsentDismissListener(activity));
                
            }
        }
    }
    
}
