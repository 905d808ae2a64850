/*
 * When the dialog it is attached to is cancelled, this listener makes the activity's
 * bottomSheetDialog cancelable again.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class DesignElementCancelListener implements DialogInterface.OnCancelListener {
    public final DesignElementDetailActivity activity;

    public DesignElementCancelListener(DesignElementDetailActivity designElementDetailActivity) {
        this.activity = designElementDetailActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
