package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

/**
 * Dismisses the reschedule dialog, then opens the main activity.
 */
public final class RescheduleDialogClickListener implements View.OnClickListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;
    public final Dialog dialog;

    @Override public final void onClick(View view) {
        OnSiteConsultancyRescheduleActivityNew onSiteConsultancyRescheduleActivityNew = this.activity;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(onSiteConsultancyRescheduleActivityNew);
        // The dialog is dismissed before navigating away.
        dialog.dismiss();
        onSiteConsultancyRescheduleActivityNew.openMainActivity();
    }

    public RescheduleDialogClickListener(OnSiteConsultancyRescheduleActivityNew onSiteConsultancyRescheduleActivityNew, Dialog dialog) {
        this.activity = onSiteConsultancyRescheduleActivityNew;
        this.dialog = dialog;
    }
}
