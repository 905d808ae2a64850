/*
 * Stateless negative-button handler shared through INSTANCE; cancel() closes the dialog and also
 * fires its cancel listener, if one is set.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    public static final ExitDialogCancelListener INSTANCE = new ExitDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String tag = MainActivity.TAG;
        dialog.cancel();
    }
}
