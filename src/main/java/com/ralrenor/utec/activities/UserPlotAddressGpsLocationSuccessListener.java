/*
 * Receives the last known device location for the full-screen plot address screen. A non-null
 * location becomes a fresh Address on the activity and moves the map, instantly in edit mode and
 * animated otherwise. Outside edit mode it reads the "addressNew" and "addressObject" extras,
 * disabling submit for new addresses and replacing the GPS address with one passed in. A null
 * location shows a warning toast and asks fusedLocationClient for ongoing updates instead.
 */
package com.ralrenor.utec.activities;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.Address;

public final class UserPlotAddressGpsLocationSuccessListener implements OnSuccessListener {
    public final UserPlotAddressFullScreenActivity activity;
    /**
     * When true, the map jumps without animation and fetchCurrentLocation is turned off.
     */
    public final boolean editMode;

    public UserPlotAddressGpsLocationSuccessListener(UserPlotAddressFullScreenActivity userPlotAddressFullScreenActivity, boolean editMode) {
        this.activity = userPlotAddressFullScreenActivity;
        this.editMode = editMode;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            this.activity.address = new Address();
            AppHelpers.setAddressLatitude(location, this.activity.address);
            this.activity.address.setLongitude(location.getLongitude());
            // The addressGpsTag extra defaults to false, and when set it also turns off
            // fetchCurrentLocation.
            this.activity.addressGpsTag = this.activity.getIntent().getBooleanExtra("addressGpsTag", false);
            if (this.activity.addressGpsTag) {
                this.activity.fetchCurrentLocation = false;
            }
            if (this.editMode) {
                this.activity.fetchCurrentLocation = false;
                this.activity.moveCameraToAddress();
            } else {
                this.activity.animateCameraToAddress();
            }
            if (!this.editMode) {
                this.activity.addressNew = this.activity.getIntent().getBooleanExtra("addressNew", false);
                if (this.activity.addressNew) {
                    this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.button_background_disabled));
                    this.activity.submitButton.setEnabled(false);
                }
                Bundle extras = this.activity.getIntent().getExtras();
                // A passed address replaces the GPS one even without coordinates; only the field
                // update and second camera animation need both latitude and longitude.
                if (!(extras == null || extras.getSerializable("addressObject") == null)) {
                    Address addressValue = (Address) extras.getSerializable("addressObject");
                    this.activity.address = addressValue;
                    if (!(addressValue == null || addressValue.getLatitude() == null || this.activity.address.getLongitude() == null)) {
                        this.activity.updateAddressFields();
                        this.activity.animateCameraToAddress();
                    }
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.rd_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
            // Later fixes go to activity.locationCallback using activity.locationRequest, not back
            // to this listener.
            this.activity.fusedLocationClient.requestLocationUpdates(this.activity.locationRequest, this.activity.locationCallback, (Looper) null);
        }
    }
}
