package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that only dismisses the given dialog.
 */
public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialogRef = this.dialog;

        int p1 = StylesQuizMainActivity.initialValue;

        // Nothing else happens on click; the value read above does not change any state.
        dialogRef.dismiss();
    }
}
