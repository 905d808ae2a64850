/*
 * When the explaining dialog is dismissed, asks for permission to read contacts; the answer
 * reaches the activity's permission callback with request code 5, which that callback must match.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.DialogInterface;

public final class ContactsPermissionDismissListener implements DialogInterface.OnDismissListener {

    public final TeamSettingsActivity activity;

    public ContactsPermissionDismissListener(final TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 5);
    }

}
