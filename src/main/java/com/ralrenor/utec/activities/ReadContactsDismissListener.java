/*
 * On any dismissal of its dialog, it asks for the read contacts permission with the activity's
 * request code, so the answer reaches the activity's permission callback.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.DialogInterface;

public final class ReadContactsDismissListener implements DialogInterface.OnDismissListener {
    public final RefernewActivity activity;

    public ReadContactsDismissListener(RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, activity.permissionRequestCode);
    }
}
