/*
 * Holds one shared key listener for dialogs in the static instance field; it keeps no state, so
 * the same object can be attached to any number of dialogs.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    public static final BackKeyDismissListener instance = new BackKeyDismissListener();

    // Dismisses on the back key (code 4) and consumes every key
    @Override
    public final boolean onKey( DialogInterface dialogInterface, int i, KeyEvent keyEvent ) {
        String tag = RegulatoryInfoConstructionActivity.TAG;
        if (i == 4) {
            dialogInterface.dismiss();
        }
        return true;
    }
}
