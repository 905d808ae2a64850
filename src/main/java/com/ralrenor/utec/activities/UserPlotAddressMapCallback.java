package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

/**
 * Updates the location once the map camera animation finishes.
 */
public class UserPlotAddressMapCallback implements GoogleMap.CancelableCallback {
    public final UserPlotAddressFullScreenActivity activity;

    public UserPlotAddressMapCallback(final UserPlotAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.updateLocation(true);
    }

    /**
     * A cancelled animation does not update the location.
     */
    @Override
    public void onCancel() {

    }
}
