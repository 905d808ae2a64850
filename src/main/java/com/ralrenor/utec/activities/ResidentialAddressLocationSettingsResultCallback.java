package com.ralrenor.utec.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.Objects;

public final class ResidentialAddressLocationSettingsResultCallback implements ResultCallback {
    public final ResidentialAddressActivity activity;

    public ResidentialAddressLocationSettingsResultCallback(ResidentialAddressActivity residentialAddressActivity) {
        this.activity = residentialAddressActivity;
    }

    @Override
    public final void onResult(Result result) {
        Status status = ((LocationSettingsResult) result).getStatus();
        Objects.requireNonNull(this.activity);
        // 6 is the value of LocationSettingsStatusCodes.RESOLUTION_REQUIRED; every other status,
        // success included, is ignored.
        if (status.getStatusCode() == 6) {
            try {
                // Opens the system dialog to change the location settings; the activity gets the
                // outcome under request code 199, and a failure to send the intent is swallowed.
                status.startResolutionForResult(this.activity, 199);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
