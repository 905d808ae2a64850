/*
 * Handles the result of a location request for CurrentLocationActivity. A non-null location
 * becomes the activity's address, and that address is replaced by a fuller one when the
 * coordinates resolve to a place. The map then moves to the address, either instantly or with
 * animation depending on restoreState. A null location shows a warning toast and falls back to
 * requesting live updates through the activity's fused location client, request and callback.
 */
package com.ralrenor.utec.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

import java.util.Objects;

public final class CurrentLocationSuccessListener implements OnSuccessListener
{
    public final CurrentLocationActivity activity;
    /**
     * True when the activity is restoring earlier state. It selects the instant camera move and
     * skips reloading intent data.
     */
    public final boolean restoreState;
    
    @Override
    public final void onSuccess(final Object o) {
        // The listener is raw, so the result arrives as Object and is cast here. A null result
        // takes the fallback branch below.
        final Location location = (Location)o;
        Objects.requireNonNull(this.activity);
        if (location != null) {
            final Address address = new Address();
            this.activity.address = address;
            AppHelpers.setAddressLatitude(location, address);
            this.activity.address.setLongitude(location.getLongitude());
            final double latitude = location.getLatitude();
            final double longitude = location.getLongitude();
            final PlaceModel placeFromCoordinates = LocationHelper.getPlaceFromCoordinates(this.activity.getApplicationContext(), latitude, longitude);
            if (placeFromCoordinates != null) {
                // A resolved place replaces the coordinate-only address, so updateAddressText works
                // on the fuller data.
                this.activity.address = Converters.placeToAddress(placeFromCoordinates);
                this.activity.updateAddressText();
            }
            // The "addressGpsTag" extra defaults to false when absent. When it is true, GPS
            // searching stops here even without restoreState.
            final boolean booleanExtra = this.activity.getIntent().getBooleanExtra("addressGpsTag", false);
            this.activity.addressGpsTagged = booleanExtra;
            if (booleanExtra) {
                this.activity.gpsSearching = false;
            }
            // Restoring jumps the camera without animation. A fresh start animates first and then
            // reads the intent data, so getIntentData runs only on the non-restore path.
            if (this.restoreState) {
                this.activity.gpsSearching = false;
                this.activity.moveCameraToAddress();
            }
            else {
                this.activity.animateToAddress();
            }
            if (!this.restoreState) {
                this.activity.getIntentData();
            }
        }
        else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.rd_search_for_gps), AndroidDesignHelper.TYPE_WARNING);
            this.activity.fusedLocationClient.requestLocationUpdates(this.activity.locationRequest, this.activity.locationCallback, null);
        }
    }
    
    public CurrentLocationSuccessListener(final CurrentLocationActivity activity, final boolean restoreState) {
        this.activity = activity;
        this.restoreState = restoreState;
    }
}
