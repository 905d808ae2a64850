package com.ralrenor.utec.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

/**
 * Handles the last known location for the plot address screen; mode 0 moves the camera directly,
 * any other mode animates it.
 */
public final class PlotLocationSuccessListener implements OnSuccessListener {
    public final PlotAddressActivity plotAddressActivity;
    public final int mode;

    @Override
    public final void onSuccess(Object obj) {
        PlotAddressActivity plotAddressActivity = this.plotAddressActivity;
        int mode = this.mode;
        Location location = (Location) obj;
        // A null location means no fix yet, so the user is told GPS is being searched and live
        // updates are requested.
        if (location != null) {
            plotAddressActivity.address = new Address();
            AppHelpers.setAddressLatitude(location, plotAddressActivity.address);
            plotAddressActivity.address.setLongitude(location.getLongitude());
            if (mode == 0) {
                plotAddressActivity.moveCameraToCoordinates();
                return;
            } else if (!(plotAddressActivity.address.getLatitude() == null || plotAddressActivity.address.getLongitude() == null)) {
                // Zoom 17.5 with zero tilt and bearing.
                CameraUpdate cameraUpdate = AppHelpers.createCameraUpdate(new LatLng(plotAddressActivity.address.getLatitude().doubleValue(), plotAddressActivity.address.getLongitude().doubleValue()), 17.5f, 0.0f, 0.0f);
                plotAddressActivity.googleMap.animateCamera(cameraUpdate, new MapAnimationCallback(plotAddressActivity));
                return;
            } else {
                return;
            }
        } else {
            AndroidDesignHelper.showStatusToast(plotAddressActivity.getApplicationContext(), plotAddressActivity.getResources().getString(R.string.ra_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
            plotAddressActivity.fusedLocationClient.requestLocationUpdates(plotAddressActivity.locationRequest, plotAddressActivity.locationCallback2, null);
        }
    }

    public PlotLocationSuccessListener(PlotAddressActivity plotAddressActivity, int mode) {
        this.plotAddressActivity = plotAddressActivity;
        this.mode = mode;
    }
}
