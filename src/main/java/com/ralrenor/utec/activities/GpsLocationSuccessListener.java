/*
 * Handles the result of a last-known-location task for GlobalAddressFullScreenActivity. With a
 * location, it builds a fresh Address from the coordinates and centers the map on it. Without one,
 * it warns the user and starts location updates on the activity's fused client, using the
 * activity's own request and callback.
 */
package com.ralrenor.utec.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

import java.util.Objects;

public final class GpsLocationSuccessListener implements OnSuccessListener {
    public final GlobalAddressFullScreenActivity activity;

    @Override public final void onSuccess(Object result) {
        Location location = (Location) result;

        Objects.requireNonNull(this.activity);
        if (location != null) {
            Address address = new Address();
            // The new Address is stored on the activity before its coordinates are filled, so
            // centerMapOnAddress reads the completed object through the activity's field.
            this.activity.address = address;
            AppHelpers.setAddressLatitude(location, address);
            this.activity.address.setLongitude(location.getLongitude());
            this.activity.centerMapOnAddress();
            return;
        }
        // A null result means no location was available, so the toast is followed by a request for
        // live updates.
        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.rd_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
        this.activity.fusedLocationClient.requestLocationUpdates(this.activity.locationRequest, this.activity.locationCallback, null);
    }

    public GpsLocationSuccessListener(GlobalAddressFullScreenActivity _this) {
        this.activity = _this;
    }
}
