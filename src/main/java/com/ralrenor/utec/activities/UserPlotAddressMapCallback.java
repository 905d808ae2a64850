package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Reattaches the camera move listener once the map camera animation finishes, so later map
 * moves update the address again.
 */
public class UserPlotAddressMapCallback implements GoogleMap.CancelableCallback {
    public final UserPlotAddressFullScreenActivity activity;

    public UserPlotAddressMapCallback(final UserPlotAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraMoveListenerEnabled(true);
    }

    /**
     * A cancelled animation also turns the camera-move listener back on.
     */
    @Override
    public void onCancel() {
        activity.setCameraMoveListenerEnabled(true);
    }
}
