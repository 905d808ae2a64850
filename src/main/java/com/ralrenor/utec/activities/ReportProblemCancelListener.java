package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * Listener that makes the bottom sheet cancellable again once the dialog is cancelled.
 */

public final class ReportProblemCancelListener implements DialogInterface.OnCancelListener {

    public final ReportProblemActivity activity;

    public ReportProblemCancelListener(final ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Once the dialog is cancelled, the bottom sheet can be dismissed by the user again.
        this.activity.bottomSheet.setCancelable(true);
    }
}
