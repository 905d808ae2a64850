/*
 * Debounces map camera moves on ResidentialAddressActivity. Each move cancels whatever is pending
 * on the activity's handler, clears focus from the pincode, street and flat fields, and schedules
 * a ResidentialAddressLocationRunnable with the camera target 500 ms later, so only the position
 * where the camera settles is processed. With no handler, the user sees a location-permission
 * toast and the screen closes.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ResidentialAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener {

    public final ResidentialAddressActivity activity;

    public ResidentialAddressCameraMoveListener(ResidentialAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraMove() {


        CameraPosition cameraPositionRef = this.activity.googleMap.getCameraPosition();

        CameraPosition cameraPosition = cameraPositionRef;

        // Without a handler, show a warning and close the screen
        if (cameraPosition != null) {

            double lat = cameraPosition.target.latitude;
            double lng = cameraPosition.target.longitude;

            if (this.activity.handler == null) {

                AndroidDesignHelper.showStatusToast(
                        this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.enable_location_permission),
                        2
                );

                this.activity.finish();

            } else {

                // Passing null removes every pending callback and message on this handler, not
                // only earlier location runnables. Moves at 0, 200 and 400 ms leave just the last
                // runnable, which runs at 900 ms.
                this.activity.handler.removeCallbacksAndMessages(null);

                this.activity.pincodeField.clearFocus();
                this.activity.streetAddressField.clearFocus();
                this.activity.flatNumberField.clearFocus();

                this.activity.handler.postDelayed(
                        new ResidentialAddressLocationRunnable(this.activity, lat, lng),
                        500L
                );
            }
        }
    }
}
