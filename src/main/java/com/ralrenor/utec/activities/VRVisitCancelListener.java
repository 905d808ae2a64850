/*
 * When the dialog is cancelled, sets the VR visit summary screen's flag back to true, so its date
 * picker can be shown again.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class VRVisitCancelListener implements DialogInterface.OnCancelListener {
    public final VRVisitSummaryActivity activity;

    public VRVisitCancelListener(VRVisitSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.canShowDatePicker = true;
    }
}
