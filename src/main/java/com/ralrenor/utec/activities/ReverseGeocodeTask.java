/*
 * Runs a reverse geocode for PlotAddressActivity. It looks up the place at the stored coordinates
 * and, if one is found and skipLocationUpdate is not set, replaces the activity's address with it
 * and refreshes the address fields.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class ReverseGeocodeTask implements Runnable {
    public final PlotAddressActivity activity;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeTask(PlotAddressActivity activity,
                       double geopointLatitude,
                       double geopointLongitude) {
        this.activity = activity;
        this.latitude = geopointLatitude;
        this.longitude = geopointLongitude;
    }

    @Override
    public void run() {
        PlaceModel place = LocationHelper.getPlaceFromCoordinates(this.activity.getApplicationContext(), this.latitude, this.longitude);
        if (place != null && !this.activity.skipLocationUpdate) {
            this.activity.address = Converters.placeToAddress(place);
            // Plot dimensions from the looked-up place are cleared, while a plot number the user
            // has already typed is carried over.
            this.activity.address.setPlotArea(null);
            this.activity.address.setPlotWidth(null);
            this.activity.address.setPlotAreaDimension(null);
            this.activity.address.setPlotWidthDimension(null);
            if (!AppHelpers.isEditTextEmpty(this.activity.plotNumberInput))
                this.activity.address.setPlotNumber(this.activity.plotNumberInput.getText().toString());
            this.activity.updateAddressFields();
        }
        // Reset on every run, whatever the outcome, so a set skip flag suppresses only one update.
        this.activity.skipLocationUpdate = false;
    }
}
