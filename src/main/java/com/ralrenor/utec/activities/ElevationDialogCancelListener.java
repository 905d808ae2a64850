/*
 * When the dialog is cancelled, this sets the activity's dialog field to cancelable again. The
 * field is read through the activity given at construction at the moment of the call.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * Dialog cancel listener for Elevation library
 */
public final class ElevationDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationDialogCancelListener(ExperienceThreedElevationActivity value) {
        activity = value;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dialog.setCancelable(true);
    }
}
