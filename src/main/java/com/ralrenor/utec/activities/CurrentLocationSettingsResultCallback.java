/*
 * Handles the result of a location settings check for the current-location screen. When the status
 * can be resolved by the user, it launches the system resolution prompt with request code 200. The
 * prompt's outcome comes back to the activity under that code.
 */
package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class CurrentLocationSettingsResultCallback implements ResultCallback {
    public final CurrentLocationActivity activity;

    public CurrentLocationSettingsResultCallback(CurrentLocationActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResult(Result result) {
        // The cast means this callback must only be set on a location settings request; any other
        // Result type throws ClassCastException.
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        Status status = settingsResult.getStatus();
        // 6 is RESOLUTION_REQUIRED: ask the user to enable location settings
        if (status.getStatusCode() == 6) {
            try {
                status.startResolutionForResult(this.activity, 200);
            } catch (IntentSender.SendIntentException e) {
                e.getMessage();
            }
        }
    }
}
