/*
 * The dialog is fixed at construction, and each click dismisses it and nothing else, so the
 * activity itself is left untouched.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog it was created with.
 */
public final class OnSiteRescheduleExistingBookingCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public OnSiteRescheduleExistingBookingCloseClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
