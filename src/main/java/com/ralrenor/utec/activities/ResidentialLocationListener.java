/*
 * Receives the result of a last-location request for ResidentialAddressNewActivity. A non-null
 * Location becomes a new Address on the activity, with latitude set through AppHelpers and
 * longitude set directly, and then the map camera is moved to it.
 */
package com.ralrenor.utec.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.Address;

public final class ResidentialLocationListener implements OnSuccessListener {
    public final ResidentialAddressNewActivity activity;

    public ResidentialLocationListener(ResidentialAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            // A new Address replaces any previous one before both coordinates are filled in.
            AppHelpers.setAddressLatitude(location, this.activity.address = new Address());
            this.activity.address.setLongitude(location.getLongitude());
            this.activity.moveCameraToAddress();
            return;
        }
        // No last known location: ask for fresh GPS updates
        AppHelpers.showResidentialToast(this.activity, R.string.rd_search_for_gps, this.activity.getApplicationContext(), 2);
        // The activity's locationRequest and locationCallback drive the fresh updates; the
        // callback handles whatever location arrives.
        this.activity.fusedLocationClient.requestLocationUpdates(this.activity.locationRequest, this.activity.locationCallback, null);
    }
}
