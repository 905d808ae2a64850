/*
 * When the elevation screen's dialog is cancelled, sets that same activity dialog back to
 * cancelable.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ExperienceElevationCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity experienceActivity;

    public ExperienceElevationCancelListener(ExperienceThreedElevationActivity experienceActivity) {
        this.experienceActivity = experienceActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.experienceActivity.dialog.setCancelable(true);
    }
}
