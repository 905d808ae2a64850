/*
 * Dismisses the given AlertDialog when its decline view is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog on any click.
 */
public final class ProfileUpdateDeclineClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so every click dismisses this same dialog.
     */
    public final AlertDialog dialog;

    public ProfileUpdateDeclineClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
