/*
 * Map camera callback that asks the activity to update its selected location, passing true, once
 * an animation finishes; a cancelled animation does nothing.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;

public class CurrentLocationCameraCallback implements GoogleMap.CancelableCallback {

    public final CurrentLocationActivity activity;

    public CurrentLocationCameraCallback(final CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        String tag = CurrentLocationActivity.TAG;
        this.activity.updateSelectedLocation(true);
    }

    @Override
    public void onCancel() {

    }
}
