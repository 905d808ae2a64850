/*
 * Click handler for a dialog on the 3D elevation screen: it closes the dialog, then asks the
 * activity to submit the elevation.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class ExperienceElevationDialogClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final Dialog dialog;

    public ExperienceElevationDialogClickListener(final ExperienceThreedElevationActivity experienceThreedElevationActivity, final Dialog dialog) {
        this.activity = experienceThreedElevationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before submitting, so it is already gone while the submission
        // runs.
        this.dialog.dismiss();

        // submit elevation
        this.activity.submitElevation();
    }
}
