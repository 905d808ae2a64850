/*
 * Camera animation callback for the address-change map; whether the animated move finishes or is
 * cancelled, the activity's camera-move listener is switched back on.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

public class GlobalAddressCameraCallback implements GoogleMap.CancelableCallback {
    public final GlobalAddressChangeActivity activity;

    public GlobalAddressCameraCallback(GlobalAddressChangeActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onFinish() {
        String tag = GlobalAddressChangeActivity.TAG;
        // Re-enabling here means camera-move events resume after a completed animation.
        this.activity.setCameraMoveListenerEnabled(true);
    }

    /**
     * A cancelled camera move also turns the camera-move listener back on.
     */
    @Override
    public void onCancel() {
        activity.setCameraMoveListenerEnabled(true);
    }
}
