/*
 * Reacts to a location-settings check. When the user must change a setting, it starts the system
 * resolution dialog. That dialog's outcome reaches the activity's onActivityResult with request
 * code 200.
 */
package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class GlobalAddressLocationResultCallback implements ResultCallback {

    public final GlobalAddressFullScreenActivity activity;

    public GlobalAddressLocationResultCallback(GlobalAddressFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onResult(final Result result) {
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        Status status = settingsResult.getStatus();
        // 6: location settings need a resolution by the user
        if (status.getStatusCode() == 6) {
            // If the resolution intent cannot be sent, the exception is dropped and nothing is
            // shown.
            try {
                status.startResolutionForResult(activity, 200);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }
}
