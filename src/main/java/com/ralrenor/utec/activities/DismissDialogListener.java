/*
 * Closes the dialog it was given when the attached view is clicked, and does nothing else.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final PromoCodeListActivity activity;
    public final Dialog dialog;

    public DismissDialogListener(final PromoCodeListActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
