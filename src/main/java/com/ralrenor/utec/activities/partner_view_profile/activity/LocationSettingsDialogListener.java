/*
 * A dialog button listener that opens the system location settings screen for the partner profile
 * activity.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    public final ViewPartnerProfileActivity activity;

    public LocationSettingsDialogListener(ViewPartnerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The screen is started for a result with request code 10001, so returning from settings
        // reaches the activity's onActivityResult.
        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 10001);
    }
}
