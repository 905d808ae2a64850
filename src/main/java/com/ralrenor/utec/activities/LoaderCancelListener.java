/*
 * On cancel of the loader dialog, it makes the detail screen's bottom sheet dialog cancelable
 * again.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class LoaderCancelListener implements DialogInterface.OnCancelListener {
    public final HomePlanEntryDetailActivity activity;


    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.bottomSheetDialog.setCancelable(true);
    }


    public LoaderCancelListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity) {
        this.activity = homePlanEntryDetailActivity;
    }
}
