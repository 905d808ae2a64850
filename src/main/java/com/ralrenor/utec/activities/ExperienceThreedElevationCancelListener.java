/*
 * Cancelling the dialog marks the activity's own dialog cancelable again, on each cancel.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ExperienceThreedElevationCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity activity;

    public ExperienceThreedElevationCancelListener(final ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onCancel(final DialogInterface dialogInterface) {
        activity.dialog.setCancelable(true);
    }
}
