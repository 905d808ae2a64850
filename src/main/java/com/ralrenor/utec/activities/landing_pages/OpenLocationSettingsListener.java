/*
 * Opens the system location-source settings from a dialog button, like
 * LocationSettingsDialogListener, but with FLAG_ACTIVITY_NEW_TASK so the settings screen starts in
 * a new task.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.DialogInterface;
import android.content.Intent;

public final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    public final HomeStudio homeStudio;

    public OpenLocationSettingsListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        int tag = HomeStudio.DEFAULT_POSITION;
        this.homeStudio.startActivity((new Intent("android.settings.LOCATION_SOURCE_SETTINGS")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
