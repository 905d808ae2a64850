/*
 * When a dialog is cancelled, marks the IhbMultipleImageSelectActivity's progressDialog as
 * cancelable.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

/**
 * Listener for handling cancelling of the dialog.
 */

public final class IhbImageSelectCancelListener implements DialogInterface.OnCancelListener {
    public final IhbMultipleImageSelectActivity multiImageActivity;

    public IhbImageSelectCancelListener(IhbMultipleImageSelectActivity activity) {
        this.multiImageActivity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Only the progressDialog's cancelable flag changes; the dialogInterface passed in is not
        // touched.
        multiImageActivity.progressDialog.setCancelable(true);
    }
}
