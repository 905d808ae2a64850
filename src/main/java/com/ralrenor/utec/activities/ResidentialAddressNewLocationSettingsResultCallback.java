/*
 * Reacts to the location-settings check for the new address screen, asking the system to resolve
 * the settings when that is required and ignoring every other status.
 */
package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class ResidentialAddressNewLocationSettingsResultCallback implements ResultCallback {

    public final ResidentialAddressNewActivity activity;

    public ResidentialAddressNewLocationSettingsResultCallback(ResidentialAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
        final Status status = locationSettingsResult.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // Request code 200 is what the activity's result handler receives for this dialog.
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
                // The message is read and dropped, so a failed intent leaves the screen as it was.
                e.getMessage();
            }
        }
    }
}
