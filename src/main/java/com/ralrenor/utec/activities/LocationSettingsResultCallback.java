/*
 * Handles a location settings check for the residential address screen. When the settings need
 * user action, it starts the resolution dialog with request code 200, so the outcome arrives in
 * the activity's onActivityResult under that code. Any other status code is ignored.
 */
package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public final class LocationSettingsResultCallback implements ResultCallback {
    public final ResidentialAddressFullScreenActivity activity;

    public LocationSettingsResultCallback(final ResidentialAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final Result result) {
        // The cast assumes this callback was registered for a location settings request.
        final LocationSettingsResult locationSettingResult = (LocationSettingsResult) result;
        final Status status = locationSettingResult.getStatus();
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {

                e.getMessage();
            }
        }
    }

}
