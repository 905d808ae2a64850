/*
 * Map camera animation callback that switches the activity's camera-move listener back on once an
 * animation ends, whether the animation finishes or is cancelled.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

public class GlobalAddressMapCallback implements GoogleMap.CancelableCallback {
    public final GlobalAddressFullScreenActivity activity;

    public GlobalAddressMapCallback(final GlobalAddressFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // A completed animation restores camera-move handling in the activity.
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
