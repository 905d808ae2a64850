/*
 * Turns a latitude/longitude pair into a place and, unless the activity's ignore flag is set,
 * makes that place the activity's address and refreshes the address text.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class CurrentLocationRunnable implements Runnable {
    public final CurrentLocationActivity activity;
    public final double latitude;
    public final double longitude;

    public CurrentLocationRunnable(CurrentLocationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {

        PlaceModel placeModel = LocationHelper.getPlaceFromCoordinates(activity.getApplicationContext(),
                latitude, longitude);
        if (placeModel != null && !activity.ignoreLocationUpdate) {
            activity.address = Converters.placeToAddress(placeModel);
            // Plot area, plot width and both of their units are cleared, so an address built from
            // coordinates never carries plot values.
            activity.address.setPlotArea(null);
            activity.address.setPlotWidth(null);
            activity.address.setPlotAreaDimension(null);
            activity.address.setPlotWidthDimension(null);
            activity.updateAddressText();
        }
        // The flag is one-shot: it is cleared even when the lookup returns null or the update was
        // skipped, so only one update is ignored.
        activity.ignoreLocationUpdate = false;
    }
}
