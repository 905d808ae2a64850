/*
 * On click, this dismisses the login activity's disabled-user dialog, reading the field at click
 * time. If that dialog was never created, the click does nothing.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class LoginDialogDismissListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginDialogDismissListener(LoginActivity value) {
        activity = value;
    }

    @Override
    public void onClick(View v) {
        Dialog disabledUserDialog = activity.disabledUserDialog;
        if (disabledUserDialog != null) {
            disabledUserDialog.dismiss();
        }
    }
}
