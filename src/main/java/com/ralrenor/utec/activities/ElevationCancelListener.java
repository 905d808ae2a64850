/*
 * Sets the elevation activity's elevationCancelled flag when an attached dialog is cancelled, so a
 * cancel can be told apart from a plain dismiss.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ElevationCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationCancelListener(ExperienceThreedElevationActivity experienceThreedElevationActivity) {
        this.activity = experienceThreedElevationActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.elevationCancelled = true;
    }
}
