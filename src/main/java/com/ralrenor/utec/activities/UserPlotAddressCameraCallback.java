package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Camera animation callback; only a finished move is reported to the activity.
 */
public class UserPlotAddressCameraCallback implements GoogleMap.CancelableCallback {
    public final UserPlotAddressChangeActivity activity;

    public UserPlotAddressCameraCallback(final UserPlotAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.onCameraMoveFinished(true);
    }

    @Override
    public void onCancel() { }
}
