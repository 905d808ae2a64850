/*
 * Looks up a place for the stored coordinates. When one is found and the activity has not asked to
 * skip this lookup, the place becomes the selected address and the address view is refreshed. The
 * skip flag is cleared after every run, so it suppresses at most one result.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class ReverseGeocodeRunnable implements Runnable {

    public final ResidentialAddressFullScreenActivity activity;
    public final double latitude, longitude;

    public ReverseGeocodeRunnable(final ResidentialAddressFullScreenActivity activity,
                                  final double latitude, final double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        PlaceModel foundPlace = LocationHelper.getPlaceFromCoordinates(activity.getApplicationContext(), latitude, longitude);
        if (foundPlace != null && !activity.skipNextGeocode) {
            activity.selectedAddress = Converters.placeToAddress(foundPlace);

            activity.refreshAddressView();
        }

        // Cleared even when no place was found, so a pending skip is used up by this run.
        activity.skipNextGeocode = false;
    }
}
