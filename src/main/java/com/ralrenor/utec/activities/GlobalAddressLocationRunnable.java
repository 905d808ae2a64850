/*
 * Looks up a place for a fixed latitude and longitude through LocationHelper. When a place with a
 * pincode comes back, it converts the place into the activity's address and refreshes the address
 * fields.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class GlobalAddressLocationRunnable implements Runnable {
  public final GlobalAddressFullScreenActivity activity;

  public final double latitude;

  public final double longitude;

  public GlobalAddressLocationRunnable(GlobalAddressFullScreenActivity activity, double latitude, double longitude) {
    this.activity = activity;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final void run() {
    PlaceModel model = LocationHelper.getPlaceFromCoordinates(this.activity.getApplicationContext(), this.latitude, this.longitude);
    // The first run only clears firstRun and never replaces the address, even for a valid place.
    // Later runs skip the update when the place or its pincode is null.
    if (model != null && !this.activity.firstRun && model.getPincode() != null) {
      this.activity.address = Converters.placeToAddress(model);
      this.activity.populateAddressFields();
    }
    this.activity.firstRun = false;
  }
}
