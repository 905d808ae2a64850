/*
 * Closes the reschedule dialog and opens the main screen when its button is tapped.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class RescheduleDialogClickListener implements View.OnClickListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;
    public final Dialog dialog;

    @Override public final void onClick(View view) {

        Objects.requireNonNull(this.activity);
        // Dismissing first detaches the dialog from this activity's window before openMainActivity
        // runs.
        this.dialog.dismiss();
        this.activity.openMainActivity();
    }

    public RescheduleDialogClickListener(OnSiteConsultancyRescheduleActivityNew onSiteConsultancyRescheduleActivityNew, Dialog dialog) {
        this.activity = onSiteConsultancyRescheduleActivityNew;
        this.dialog = dialog;
    }
}
