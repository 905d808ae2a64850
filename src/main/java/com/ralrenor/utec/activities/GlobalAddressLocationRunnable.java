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
    GlobalAddressFullScreenActivity activity = this.activity;
    double latitude = this.latitude;
    double longitude = this.longitude;
    PlaceModel model = LocationHelper.getPlaceFromCoordinates(activity.getApplicationContext(), latitude, longitude);
    // The flag suppresses exactly one update. It is reset after every run, whether or not the
    // place was applied.
    if (model != null && !activity.firstRun && model.getPincode() != null) {
      activity.address = Converters.placeToAddress(model);
      activity.populateAddressFields();
    }
    // Runs even when the lookup returned null, so the skip never carries over.
    activity.firstRun = false;
  }
}
