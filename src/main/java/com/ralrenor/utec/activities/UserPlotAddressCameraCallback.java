/*
 * When a map camera animation on the plot address screen finishes, the activity's camera listener
 * is switched back on; a cancelled animation leaves it as it was.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

public class UserPlotAddressCameraCallback implements GoogleMap.CancelableCallback {
    public final PlotAddressActivity activity;

    public UserPlotAddressCameraCallback(final PlotAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCameraListenerEnabled(true);
    }

    @Override
    public void onCancel() { }
}
