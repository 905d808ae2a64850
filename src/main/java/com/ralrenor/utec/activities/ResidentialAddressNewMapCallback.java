/*
 * Turns the activity's camera listener back on when a map camera animation finishes; a cancelled
 * animation leaves it as it was.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

public class ResidentialAddressNewMapCallback implements GoogleMap.CancelableCallback {

    public final ResidentialAddressNewActivity activity;

    public ResidentialAddressNewMapCallback(final ResidentialAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Camera animation finished
        activity.setCameraListenerEnabled(true);
    }

    @Override
    public void onCancel() {
    }
}
