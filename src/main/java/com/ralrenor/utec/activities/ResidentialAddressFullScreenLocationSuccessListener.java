package com.ralrenor.utec.activities;

import android.location.Location;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

import java.util.Objects;

/**
 * Handles the last known location on the residential address screen. A null location shows a
 * searching-for-GPS toast and starts location updates instead.
 */
public final class ResidentialAddressFullScreenLocationSuccessListener implements OnSuccessListener {
    public final ResidentialAddressFullScreenActivity activity;
    public final boolean useCurrentLocation;

    public ResidentialAddressFullScreenLocationSuccessListener(ResidentialAddressFullScreenActivity residentialAddressFullScreenActivity, boolean useCurrentLocation) {
        this.activity = residentialAddressFullScreenActivity;
        this.useCurrentLocation = useCurrentLocation;
    }

    @Override
    public final void onSuccess(Object result) {
        ResidentialAddressFullScreenActivity residentialAddressFullScreenActivity = this.activity;
        boolean useCurrentLocation = this.useCurrentLocation;
        Objects.requireNonNull(residentialAddressFullScreenActivity);
        Location location = (Location) result;
        if (location != null) {
            Address address = new Address();
            // A new address replaces any earlier selection before the coordinates are copied into
            // it.
            residentialAddressFullScreenActivity.selectedAddress = address;
            AppHelpers.setAddressLatitude(location, address);
            residentialAddressFullScreenActivity.selectedAddress.setLongitude(location.getLongitude());
            boolean isAddressGpsTag = residentialAddressFullScreenActivity.getIntent().getBooleanExtra("addressGpsTag", false);
            residentialAddressFullScreenActivity.isAddressGpsTag = isAddressGpsTag;
            // When tagging a GPS address, the address lookup is turned off even on the map-marker
            // path.
            if (isAddressGpsTag) {
                residentialAddressFullScreenActivity.shouldFetchAddress = false;
            }
            // The current-location path fetches the address from the coordinates. The other path
            // places the marker first and may then overwrite the selection with the address passed
            // in.
            if (useCurrentLocation) {
                residentialAddressFullScreenActivity.shouldFetchAddress = false;
                residentialAddressFullScreenActivity.fetchCurrentAddress();
            } else {
                residentialAddressFullScreenActivity.updateMapMarker();
            }
            if (!useCurrentLocation) {
                boolean isNewAddress = residentialAddressFullScreenActivity.getIntent().getBooleanExtra("addressNew", false);
                residentialAddressFullScreenActivity.isNewAddress = isNewAddress;
                // A new address starts with the confirm button disabled.
                if (isNewAddress) {
                    residentialAddressFullScreenActivity.confirmButton.setBackground(residentialAddressFullScreenActivity.getResources().getDrawable(R.drawable.button_background_disabled));
                    residentialAddressFullScreenActivity.confirmButton.setEnabled(false);
                }
                Bundle extras = residentialAddressFullScreenActivity.getIntent().getExtras();
                // The passed address replaces the location-based one whenever it is present. Its
                // details and marker are used only when both latitude and longitude are set.
                if (extras != null && extras.getSerializable("addressObject") != null && (residentialAddressFullScreenActivity.selectedAddress = (Address) extras.getSerializable("addressObject")) != null && residentialAddressFullScreenActivity.selectedAddress.getLatitude() != null && residentialAddressFullScreenActivity.selectedAddress.getLongitude() != null) {
                    residentialAddressFullScreenActivity.fillAddressDetails();
                    residentialAddressFullScreenActivity.updateMapMarker();
                    return;
                }
                return;
            }
            return;
        }
        AndroidDesignHelper.showStatusToast(residentialAddressFullScreenActivity.getApplicationContext(), residentialAddressFullScreenActivity.getResources().getString(R.string.rd_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
        residentialAddressFullScreenActivity.fusedLocationClient.requestLocationUpdates(residentialAddressFullScreenActivity.locationRequest, residentialAddressFullScreenActivity.locationCallback, null);
    }
}
