package com.ralrenor.utec.activities;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

/**
 * Handles the last known location; a null location starts live updates instead.
 */
public final class UserPlotAddressGpsLocationSuccessListener implements OnSuccessListener {
    public final UserPlotAddressFullScreenActivity activity;
    public final boolean editMode;

    public UserPlotAddressGpsLocationSuccessListener(UserPlotAddressFullScreenActivity userPlotAddressFullScreenActivity, boolean editMode) {
        this.activity = userPlotAddressFullScreenActivity;
        this.editMode = editMode;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        UserPlotAddressFullScreenActivity addressActivity = this.activity;
        boolean editMode = this.editMode;
        Location location = (Location) obj;
        if (location != null) {
            addressActivity.address = new Address();
            AppHelpers.setAddressLatitude(location, addressActivity.address);
            addressActivity.address.setLongitude(location.getLongitude());
            // With the addressGpsTag extra, the current location is not fetched again.
            addressActivity.addressGpsTag = addressActivity.getIntent().getBooleanExtra("addressGpsTag", false);
            if (addressActivity.addressGpsTag) {
                addressActivity.fetchCurrentLocation = false;
            }
            // Edit mode moves the map to the current location; otherwise the map shows the new
            // address.
            if (editMode) {
                addressActivity.fetchCurrentLocation = false;
                addressActivity.moveCameraToAddress();
            } else {
                addressActivity.animateCameraToAddress();
            }
            if (!editMode) {
                addressActivity.addressNew = addressActivity.getIntent().getBooleanExtra("addressNew", false);
                if (addressActivity.addressNew) {
                    addressActivity.submitButton.setBackground(addressActivity.getResources().getDrawable(R.drawable.button_background_disabled));
                    addressActivity.submitButton.setEnabled(false);
                }
                Bundle extras = addressActivity.getIntent().getExtras();
                // A passed addressObject replaces the GPS address, and the map is redrawn only
                // when it has both latitude and longitude.
                if (!(extras == null || extras.getSerializable("addressObject") == null)) {
                    Address addressValue = (Address) extras.getSerializable("addressObject");
                    addressActivity.address = addressValue;
                    if (!(addressValue == null || addressValue.getLatitude() == null || addressActivity.address.getLongitude() == null)) {
                        addressActivity.updateAddressFields();
                        addressActivity.animateCameraToAddress();
                    }
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(addressActivity.getApplicationContext(), addressActivity.getResources().getString(R.string.rd_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
            // A null Looper makes callbacks arrive on the calling thread's looper.
            addressActivity.fusedLocationClient.requestLocationUpdates(addressActivity.locationRequest, addressActivity.locationCallback, (Looper) null);
        }
    }
}
