/*
 * When the dialog this listener is attached to is cancelled, the intro activity's bottom sheet
 * dialog is made cancelable again.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * Image search cancel listener
 */
public final class ImageSearchCancelListener implements DialogInterface.OnCancelListener {

    public final ImageSearchIntroActivity activity;

    public ImageSearchCancelListener(ImageSearchIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
