/*
 * Close click handler that links a dialog of the 3D elevation screen to that activity's next step.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/** Dismisses a dialog of {@code ExperienceThreedElevationActivity} and continues. */
public final class ElevationOrderConfirmCloseClickListener implements View.OnClickListener {

    public final ExperienceThreedElevationActivity activity;

    public final Dialog dialog;

    public ElevationOrderConfirmCloseClickListener(final ExperienceThreedElevationActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is already closed when proceedAfterDialog runs.
        this.dialog.dismiss();
        this.activity.proceedAfterDialog();
    }
}
