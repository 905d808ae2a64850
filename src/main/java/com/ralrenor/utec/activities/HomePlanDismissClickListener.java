/*
 * Click handler that only dismisses the dialog passed at construction. It does not matter which
 * view was clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public HomePlanDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
