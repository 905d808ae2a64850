/*
 * Debounces camera moves on the full-screen address map: each move cancels whatever the activity's
 * handler still has pending and posts a GlobalAddressLocationRunnable with the new map centre, so
 * only a position held for 500 ms is acted on.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class GlobalAddressFullScreenCameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final GlobalAddressFullScreenActivity globalAddressActivity;

    public GlobalAddressFullScreenCameraMoveListener(GlobalAddressFullScreenActivity globalAddressActivity) {
        this.globalAddressActivity = globalAddressActivity;
    }

    @Override
    public final void onCameraMove() {
        CameraPosition cameraPosition = this.globalAddressActivity.googleMap.getCameraPosition();
        if (cameraPosition != null) {
            double latitude = cameraPosition.target.latitude;
            double longitude = cameraPosition.target.longitude;
            // With no handler there is nothing to post to, so a location-permission warning toast
            // is shown and the screen closes.
            if (this.globalAddressActivity.handler == null) {
                AndroidDesignHelper.showStatusToast(this.globalAddressActivity.getApplicationContext(), this.globalAddressActivity.getResources().getString(R.string.ga_enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                this.globalAddressActivity.finish();
                return;
            }
            // Example: moves at 0, 100 and 200 ms leave only the runnable posted at 200 ms, which
            // runs at 700 ms.
            this.globalAddressActivity.handler.removeCallbacksAndMessages(null);
            this.globalAddressActivity.handler.postDelayed(new GlobalAddressLocationRunnable(this.globalAddressActivity, latitude, longitude), 500);
        }
    }
}
