/*
 * Debounces map camera moves: each move cancels the pending lookup and schedules a
 * ResidentialAddressLocationTask for the new camera target 500 ms later, or warns and closes the
 * screen if the activity has no handler.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ResidentialAddressNewCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final ResidentialAddressNewActivity activity;

    public ResidentialAddressNewCameraMoveListener(ResidentialAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMove() {
        CameraPosition cameraPosition = activity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            double lat = cameraPosition.target.latitude;
            double lng = cameraPosition.target.longitude;
            // A missing handler is treated as missing location permission, and the activity
            // finishes.
            if (activity.handler == null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                activity.finish();
            } else {
                // removeCallbacksAndMessages(null) drops every pending post on this handler, so
                // only the last move's task runs; e.g. moves at 0, 200 and 400 ms give one task at
                // 900 ms.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new ResidentialAddressLocationTask(activity, lat, lng), 500);
            }
        }
    }
}
