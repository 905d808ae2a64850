/*
 * Closes the dialog passed in at construction on each click, whichever view was clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class AddExpensesDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public AddExpensesDialogDismissListener(final Dialog argDialog) {
        dialog = argDialog;
    }

    @Override
    public final void onClick(View argView) {
        dialog.dismiss();
    }
}
