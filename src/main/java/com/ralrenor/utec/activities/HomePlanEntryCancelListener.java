/*
 * Runs when a dialog is cancelled and sets the activity's bottomSheetDialog back to cancelable, so
 * a back press can cancel it again the next time it is shown.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class HomePlanEntryCancelListener implements DialogInterface.OnCancelListener {
    public final HomePlanEntryDetailActivity planEntryActivity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        planEntryActivity.bottomSheetDialog.setCancelable(true);
    }

    public HomePlanEntryCancelListener(HomePlanEntryDetailActivity planEntryActivity) {
        this.planEntryActivity = planEntryActivity;
    }
}
