/*
 * Cancel listener for a dialog on the value-added services screen. It sets the activity's
 * canShowDatePicker flag back to true. It runs on a cancel such as a back press, not on a plain
 * dismiss.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.canShowDatePicker = true;
    }

    public DialogCancelListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
