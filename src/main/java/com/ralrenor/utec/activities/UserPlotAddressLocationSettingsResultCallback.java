/*
 * Handles the result of a location settings check for the full-screen plot address screen. When
 * the status asks for a resolution, the system dialog is launched from the activity with request
 * code 200, so its outcome arrives through the activity's result handling. Every other status code
 * is ignored.
 */
package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class UserPlotAddressLocationSettingsResultCallback implements ResultCallback {
    public final UserPlotAddressFullScreenActivity activity;

    @Override
    public final void onResult(Result result) {
        // The cast expects a LocationSettingsResult, and any other Result type throws
        // ClassCastException.
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        Status status = settingsResult.getStatus();
        // 6 = resolution required: ask the user to change the location settings
        if (status.getStatusCode() == 6) {
            try {
                status.startResolutionForResult(this.activity, 200);
            } catch (IntentSender.SendIntentException e) {
                e.getMessage();
            }
        }
    }

    public UserPlotAddressLocationSettingsResultCallback(UserPlotAddressFullScreenActivity activity) {
        this.activity = activity;
    }
}
