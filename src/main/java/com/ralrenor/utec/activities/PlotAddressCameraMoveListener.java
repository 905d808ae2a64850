/*
 * Debounces map camera movement for the address picker. Each move cancels any pending work on the
 * activity's handler and schedules a location runnable for the current camera target half a second
 * later, so only the position where the camera comes to rest gets processed. Without a handler the
 * screen shows a permission warning and closes.
 */
package com.ralrenor.utec.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class PlotAddressCameraMoveListener implements GoogleMap.OnCameraMoveListener
{
    public final PlotAddressActivity plotAddressActivity;

    @Override
    public final void onCameraMove()
    {
        CameraPosition cameraPosition = plotAddressActivity.googleMap.getCameraPosition();

        // A null camera position skips this move entirely.
        if (cameraPosition != null)
        {
            LatLng latLng = cameraPosition.target;
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;

            if (plotAddressActivity.handler == null)
            {
                AndroidDesignHelper.showStatusToast(plotAddressActivity.getApplicationContext(), plotAddressActivity.getResources().getString(R.string.enable_location_permission), AndroidDesignHelper.TYPE_WARNING);
                plotAddressActivity.finish();
            }
            else
            {
                // remove any queued callbacks
                plotAddressActivity.handler.removeCallbacksAndMessages(null);

                // clear focus from the address inputs
                plotAddressActivity.pincodeInput.clearFocus();
                plotAddressActivity.streetAddressInput.clearFocus();

                // handle the new camera target after 1/2s
                PlotAddressLocationRunnable plotAddressLocationRunnable = new PlotAddressLocationRunnable(plotAddressActivity, latitude, longitude);
                // For moves at 0, 100 and 300 ms, only the runnable posted at 300 ms survives, and
                // it runs at 800 ms with that last target.
                plotAddressActivity.handler.postDelayed(plotAddressLocationRunnable, 500);
            }
        }
    }

    public PlotAddressCameraMoveListener(PlotAddressActivity plotAddressActivity)
    {
        this.plotAddressActivity = plotAddressActivity;
    }
}
