/*
 * When the attached dialog is dismissed, this asks UserReferralActivity for READ_CONTACTS with
 * request code 5. The result arrives in that activity's permission result callback under that
 * code.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ReferralContactsPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final UserReferralActivity activity;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 5);
    }

    public ReferralContactsPermissionDismissListener(UserReferralActivity activity) {
        this.activity = activity;
    }
}
