/*
 * Dismisses the summary dialog, opens MainActivity with a "confirm_flag" extra of "2" and finishes
 * the summary screen. Because of FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is
 * brought forward and the activities above it are cleared.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the summary dialog and returns to the main screen.
 */
public final class SummaryDialogOkListener implements View.OnClickListener {
    public final SummaryActivity activity;
    public final Dialog dialog;

    public SummaryDialogOkListener(SummaryActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // Dismissed before the activity finishes so the dialog is not left attached to a closing
        // window.
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
