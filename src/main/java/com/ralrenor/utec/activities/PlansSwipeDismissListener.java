/*
 * Once a dialog on the plans swipe detail screen is dismissed, this requests the
 * write-external-storage permission. The user's answer arrives in the activity's
 * onRequestPermissionsResult with request code 123.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * Dialog dismiss listener that requests the storage permission
 */

public final class PlansSwipeDismissListener implements DialogInterface.OnDismissListener {
    public final PlansSwipeDetailActivity activity;

    public PlansSwipeDismissListener(PlansSwipeDetailActivity value) {
        activity = value;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActivityCompat.requestPermissions(activity,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }
}
