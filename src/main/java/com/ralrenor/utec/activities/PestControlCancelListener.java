/*
 * Re-enables the date picker on the pest control details screen when a dialog using this listener
 * is cancelled, by setting canShowDatePicker back to true.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class PestControlCancelListener implements DialogInterface.OnCancelListener {
    public final PestControlGetDetailsActivity activity;

    public PestControlCancelListener(PestControlGetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.canShowDatePicker = true;
    }
}
