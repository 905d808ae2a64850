/*
 * When a dialog is cancelled, makes the activity's own dialog field cancelable again; it acts on
 * activity.dialog, not on the dialog passed in.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class StyleSearchImageCancelListener implements DialogInterface.OnCancelListener {
    public final StyleSearchImageActivity activity;

    public StyleSearchImageCancelListener(StyleSearchImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.dialog.setCancelable(true);
    }
}
