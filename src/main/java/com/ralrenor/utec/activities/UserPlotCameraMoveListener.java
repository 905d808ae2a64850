/*
 * Runs as the map camera moves. It reads the centre of the camera position and debounces a
 * ReverseGeocodeTask for it. Each move cancels every pending callback and message on the
 * activity's handler and posts the task again 500 ms later, so only a position where movement
 * pauses for half a second is looked up. A missing handler instead shows the location permission
 * warning and finishes the screen.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Callback that reads the current map centre and schedules an address lookup for those coordinates
 */

public final class UserPlotCameraMoveListener implements GoogleMap.OnCameraMoveListener {

    public final PlotAddressActivity activity;

    public UserPlotCameraMoveListener(final PlotAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {

        final CameraPosition position = this.activity.googleMap.getCameraPosition();
        if (position != null) {
            final LatLng center = position.target;
            final double latitude = center.latitude;
            final double longitude = center.longitude;
            if (this.activity.handler == null) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                this.activity.finish();
            } else {
                // Passing null removes every pending callback and message on this handler, not
                // only earlier geocode tasks.
                this.activity.handler.removeCallbacksAndMessages(null);
                this.activity.handler.postDelayed(new ReverseGeocodeTask(this.activity, latitude, longitude), 500L);
            }
        }
    }
}
