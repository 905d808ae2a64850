package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the given dialog.
 */
public final class DialogDismissClickListener19 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener19(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
