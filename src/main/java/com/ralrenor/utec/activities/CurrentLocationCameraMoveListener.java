package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Follows the user's drags of the current-location map: 500 ms after the camera stops, the place
 * under the map centre is looked up (CurrentLocationRunnable). Earlier pending lookups are
 * dropped, so only the last position is resolved.
 */
public final class CurrentLocationCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final CurrentLocationActivity activity;

    public CurrentLocationCameraMoveListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {
        if (activity.googleMap == null || activity.handler == null) {
            return;
        }
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.handler.postDelayed(new CurrentLocationRunnable(activity,
                    cameraPosition.target.latitude, cameraPosition.target.longitude), 500);
        }
    }
}
