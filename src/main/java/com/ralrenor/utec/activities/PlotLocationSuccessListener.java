/*
 * Handles the location result for PlotAddressActivity. A non-null Location replaces
 * activity.address with a new Address holding its coordinates. Mode 0 then hands off to
 * moveCameraToCoordinates, while any other mode animates the map camera to that point at zoom 17.5
 * with a MapAnimationCallback. A null location shows a GPS-search warning and asks
 * fusedLocationClient for updates through locationCallback2.
 */
package com.ralrenor.utec.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

public final class PlotLocationSuccessListener implements OnSuccessListener {
    public final PlotAddressActivity plotAddressActivity;
    public final int mode;

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the task result is a Location or null.
        Location location = (Location) result;
        if (location != null) {
            this.plotAddressActivity.address = new Address();
            // Latitude is set through AppHelpers.setAddressLatitude, while longitude is set
            // directly on the Address.
            AppHelpers.setAddressLatitude(location, this.plotAddressActivity.address);
            this.plotAddressActivity.address.setLongitude(location.getLongitude());
            if (this.mode == 0) {
                this.plotAddressActivity.moveCameraToCoordinates();
                return;
            } else if (!(this.plotAddressActivity.address.getLatitude() == null || this.plotAddressActivity.address.getLongitude() == null)) {
                CameraUpdate cameraUpdate = AppHelpers.createCameraUpdate(new LatLng(this.plotAddressActivity.address.getLatitude().doubleValue(), this.plotAddressActivity.address.getLongitude().doubleValue()), 17.5f, 0.0f, 0.0f);
                this.plotAddressActivity.googleMap.animateCamera(cameraUpdate, new MapAnimationCallback(this.plotAddressActivity));
                return;
            } else {
                return;
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.plotAddressActivity.getApplicationContext(), this.plotAddressActivity.getResources().getString(R.string.ra_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
            // With a null Looper argument, the update callback runs on the calling thread's
            // Looper.
            this.plotAddressActivity.fusedLocationClient.requestLocationUpdates(this.plotAddressActivity.locationRequest, this.plotAddressActivity.locationCallback2, null);
        }
    }

    public PlotLocationSuccessListener(PlotAddressActivity plotAddressActivity, int mode) {
        this.plotAddressActivity = plotAddressActivity;
        this.mode = mode;
    }
}
