/*
 * Handles the device's last known location for the full-screen address map. With a location it
 * starts a fresh Address at those coordinates and then either resolves the current address or,
 * when the current location was not requested, updates the marker and loads any address passed in
 * through the intent extras. With no location it warns the user and asks the fused location client
 * for updates.
 */
package com.ralrenor.utec.activities;

import android.location.Location;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

import java.util.Objects;

public final class ResidentialAddressFullScreenLocationSuccessListener implements OnSuccessListener {
    public final ResidentialAddressFullScreenActivity activity;
    public final boolean useCurrentLocation;

    public ResidentialAddressFullScreenLocationSuccessListener(ResidentialAddressFullScreenActivity residentialAddressFullScreenActivity, boolean useCurrentLocation) {
        this.activity = residentialAddressFullScreenActivity;
        this.useCurrentLocation = useCurrentLocation;
    }

    @Override
    public final void onSuccess(Object result) {
        Objects.requireNonNull(this.activity);
        Location location = (Location) result;
        // A null location goes to the warning and location-update request at the end.
        if (location != null) {
            Address address = new Address();
            // The new Address replaces any earlier selection before the latitude and longitude are
            // filled in.
            this.activity.selectedAddress = address;
            AppHelpers.setAddressLatitude(location, address);
            this.activity.selectedAddress.setLongitude(location.getLongitude());
            boolean isAddressGpsTag = this.activity.getIntent().getBooleanExtra("addressGpsTag", false);
            this.activity.isAddressGpsTag = isAddressGpsTag;
            // A GPS-tagged address turns off address fetching, but only the useCurrentLocation
            // branch below acts on that flag here.
            if (isAddressGpsTag) {
                this.activity.shouldFetchAddress = false;
            }
            // For the current location the flag is cleared before fetchCurrentAddress so the fetch
            // runs with it off.
            if (this.useCurrentLocation) {
                this.activity.shouldFetchAddress = false;
                this.activity.fetchCurrentAddress();
            } else {
                this.activity.updateMapMarker();
            }
            if (!this.useCurrentLocation) {
                boolean isNewAddress = this.activity.getIntent().getBooleanExtra("addressNew", false);
                this.activity.isNewAddress = isNewAddress;
                // A new address starts with the confirm button disabled.
                if (isNewAddress) {
                    this.activity.confirmButton.setBackground(this.activity.getResources().getDrawable(R.drawable.button_background_disabled));
                    this.activity.confirmButton.setEnabled(false);
                }
                Bundle extras = this.activity.getIntent().getExtras();
                // The "addressObject" extra replaces selectedAddress whenever it is present, even
                // if its latitude or longitude is null; details are filled and the marker moved
                // only when both are set, so otherwise the marker stays at the device location.
                if (extras != null && extras.getSerializable("addressObject") != null && (this.activity.selectedAddress = (Address) extras.getSerializable("addressObject")) != null && this.activity.selectedAddress.getLatitude() != null && this.activity.selectedAddress.getLongitude() != null) {
                    this.activity.fillAddressDetails();
                    this.activity.updateMapMarker();
                    return;
                }
                return;
            }
            return;
        }
        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.rd_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
        this.activity.fusedLocationClient.requestLocationUpdates(this.activity.locationRequest, this.activity.locationCallback, null);
    }
}
