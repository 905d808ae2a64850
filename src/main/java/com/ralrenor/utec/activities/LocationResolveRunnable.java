/*
 * Resolves a latitude and longitude to a place through LocationHelper. Unless cameraMoveEnabled is
 * set, it converts the place into the activity's address and checks service availability for its
 * pin code.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class LocationResolveRunnable implements Runnable {
  public final GlobalAddressChangeActivity activity;
  public final double latitude;
  public final double longitude;

  public LocationResolveRunnable(final GlobalAddressChangeActivity activity, final double latitude,
      final double longitude) {
    this.activity = activity;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public void run() {
    final PlaceModel place = LocationHelper.getPlaceFromCoordinates(
        this.activity.getApplicationContext(), this.latitude, this.longitude);
    // A null place skips the address update and the availability check.
    if (place != null && !this.activity.cameraMoveEnabled) {
      this.activity.address = Converters.placeToAddress(place);
      this.activity.checkServiceAvailability(String.valueOf(this.activity.address.getPinCode()));
    }
    // The flag is cleared after every run, so a set cameraMoveEnabled suppresses exactly one
    // resolution.
    this.activity.cameraMoveEnabled = false;
  }
}
