/*
 * Whenever the dialog this listener is attached to is cancelled, sets the activity's loadingDialog
 * to cancelable; which dialog was cancelled is not checked.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ValueAddedServicesCancelListener implements DialogInterface.OnCancelListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesCancelListener(final ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        this.activity.loadingDialog.setCancelable(true);
    }
}
