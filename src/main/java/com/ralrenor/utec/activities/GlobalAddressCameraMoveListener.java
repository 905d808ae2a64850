/*
 * Debounces map camera movement on the address change screen. Each move cancels pending work on
 * the activity's handler and schedules a LocationResolveRunnable for the new camera target 500 ms
 * later, so only the spot where the camera comes to rest is resolved. If the handler is missing,
 * the screen shows a location permission toast and finishes.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class GlobalAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final GlobalAddressChangeActivity addressActivity;

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = this.addressActivity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            double latitude = cameraPosition.target.latitude;
            double longitude = cameraPosition.target.longitude;
            if (this.addressActivity.handler == null) {
                AndroidDesignHelper.showRedToast(this.addressActivity.getApplicationContext(),
                        this.addressActivity.getResources().getString(R.string.ga_enable_location_permission));
                this.addressActivity.finish();
            } else {
                // Passing null clears every pending callback and message on this handler, not only
                // earlier resolve tasks.
                this.addressActivity.handler.removeCallbacksAndMessages(null);
                this.addressActivity.handler.postDelayed(new LocationResolveRunnable(this.addressActivity,
                        latitude, longitude),500);
            }
        }
    }

    public GlobalAddressCameraMoveListener(GlobalAddressChangeActivity addressActivity) {
        this.addressActivity = addressActivity;
    }
}
