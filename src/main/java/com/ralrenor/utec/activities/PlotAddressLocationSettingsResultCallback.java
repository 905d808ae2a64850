/*
 * Handles the result of a location settings check for PlotAddressActivity. When the status code is
 * 6, it starts the resolution from the activity with request code 199, and the user's choice comes
 * back to the activity's onActivityResult under that code. Every other status is ignored.
 */
package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class PlotAddressLocationSettingsResultCallback
        implements ResultCallback {
    public final PlotAddressActivity plotAddressActivity;

    public PlotAddressLocationSettingsResultCallback(PlotAddressActivity plotAddressActivity) {
        this.plotAddressActivity = plotAddressActivity;
    }

    @Override
    public final void onResult(Result result) {
        // The cast expects a LocationSettingsResult; any other Result type throws
        // ClassCastException.
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        Status status = settingsResult.getStatus();
        // location settings need to be resolved by the user
        if (status.getStatusCode() == 6) {
            try {
                status.startResolutionForResult(this.plotAddressActivity, 199);
            } catch (IntentSender.SendIntentException e) {}
        }
    }
}
