package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * "Yes" of the home screen's exit question: closes the app's screens.
 */
public final class ExitDialogConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
