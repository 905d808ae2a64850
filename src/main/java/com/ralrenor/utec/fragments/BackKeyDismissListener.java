/*
 * A single shared, stateless dialog key listener that dismisses the dialog when the back key is
 * pressed.
 */
package com.ralrenor.utec.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static final BackKeyDismissListener INSTANCE = new BackKeyDismissListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        String tag = PermissionCalculationsFragment.TAG;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss();
        }
        // Returning true for every key, not only back, marks all key events as consumed by this
        // listener.
        return true;
    }
}
