/*
 * Opens the system location-source settings screen from a dialog button, starting it from the
 * HomeStudio activity; neither the dialog nor the button index is examined.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.DialogInterface;
import android.content.Intent;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    public final HomeStudio homeStudio;

    public LocationSettingsDialogListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        int tag = HomeStudio.DEFAULT_POSITION;
        this.homeStudio.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
