/*
 * Re-enables the residential address screen's camera listener once a map camera animation
 * finishes. A cancelled animation leaves the listener as it was.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

public class ResidentialAddressMapCallback implements GoogleMap.CancelableCallback {
    public final ResidentialAddressActivity activity;

    public ResidentialAddressMapCallback(ResidentialAddressActivity value) {
        activity = value;
    }

    @Override
    public void onFinish() {
        activity.setCameraListenerEnabled(true);
    }

    @Override
    public void onCancel() {

    }
}
