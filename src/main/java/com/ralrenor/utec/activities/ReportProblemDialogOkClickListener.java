/*
 * Closes the problem-report confirmation dialog and then finishes the report activity when OK is
 * clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class ReportProblemDialogOkClickListener implements View.OnClickListener {
    public final ReportProblemActivity activity;
    public final Dialog dialog;

    public ReportProblemDialogOkClickListener(ReportProblemActivity reportProblemActivity, Dialog dialog) {
        this.activity = reportProblemActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException at once if the listener was built without an activity,
        // before the dialog is touched.
        Objects.requireNonNull(this.activity);
        this.dialog.dismiss();
        this.activity.finish();
    }
}
