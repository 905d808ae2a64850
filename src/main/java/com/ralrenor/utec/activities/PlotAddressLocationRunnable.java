/*
 * Looks up a place for a latitude and longitude through LocationHelper and fills
 * PlotAddressActivity's address from the result. skipLocationUpdate lets one run pass without
 * overwriting the fields, unless both the location text and the street input are empty.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class PlotAddressLocationRunnable implements Runnable {
    public final double latitude;
    public final double longitude;
    public final PlotAddressActivity activity;

    public PlotAddressLocationRunnable(PlotAddressActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        PlaceModel model = LocationHelper.getPlaceFromCoordinates(activity.getApplicationContext(), latitude, longitude);
        // Empty fields cancel a pending skip, so a blank form is filled whenever a place is found.
        if (AppHelpers.isTextViewEmpty(activity.selectedLocationText) && AppHelpers.isEditTextEmpty(activity.streetAddressInput)) {
            activity.skipLocationUpdate = false;
        }
        if (model != null && !activity.skipLocationUpdate) {
            activity.address = Converters.placeToAddress(model);
            activity.updateAddressFields();
        }
        // Resetting the flag on every run makes a skip last for a single run only.
        activity.skipLocationUpdate = false;
    }
}
