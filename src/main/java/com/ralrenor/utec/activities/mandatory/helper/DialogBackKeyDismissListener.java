package com.ralrenor.utec.activities.mandatory.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener that closes the dialog when the back key is pressed.
 */
public final class DialogBackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;

    public DialogBackKeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            dialog.dismiss();
        // Returns true only for back, so other key events reach the dialog's views and the system.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
