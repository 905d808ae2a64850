/*
 * Camera listener for the full-screen address map. Each move reads the camera target and schedules
 * a reverse geocode of it on the activity's handler, cancelling whatever was pending. Without a
 * handler, it warns about location permission and closes the screen.
 */
package com.ralrenor.utec.activities;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ResidentialCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final ResidentialAddressFullScreenActivity activity;

    public ResidentialCameraMoveListener(ResidentialAddressFullScreenActivity residentialAddressFullScreenActivity) {
        this.activity = residentialAddressFullScreenActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = this.activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            LatLng target = cameraPosition.target;
            double latitude = target.latitude;
            double longitude = target.longitude;
            Handler handler = this.activity.handler;
            if (handler == null) {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                this.activity.finish();
            } else {
                // Debounce: only handle the position once the camera has rested for 500 ms
                handler.removeCallbacksAndMessages(null);
                // The coordinates are captured at move time. For example, moves at 0, 200 and 400
                // ms yield a single lookup at 900 ms using the 400 ms position. The earlier
                // removeCallbacksAndMessages(null) clears every pending item on this handler, not
                // only geocode tasks.
                this.activity.handler.postDelayed(new ReverseGeocodeRunnable(this.activity, latitude, longitude), 500L);
            }
        }
    }
}
