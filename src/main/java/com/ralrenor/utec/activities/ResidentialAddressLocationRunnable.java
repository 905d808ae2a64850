/*
 * Turns a latitude and longitude into a place with LocationHelper and copies it into the
 * residential address fields. The activity's autoCenterEnabled flag gates the copy and is cleared
 * at the end of every run. So a run that finds the flag set skips the copy once, and the next run
 * fills the fields.
 */
package com.ralrenor.utec.activities;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class ResidentialAddressLocationRunnable implements Runnable {

    public final ResidentialAddressActivity activity;
    public final double latitude;
    public final double longitude;

    public ResidentialAddressLocationRunnable(final ResidentialAddressActivity argActivityNew, final double argLat, final double argLong) {
        activity = argActivityNew;
        latitude = argLat;
        longitude = argLong;
    }

    @Override
    public final void run() {
        Context context = activity.getApplicationContext();
        PlaceModel mostProbablePlace = LocationHelper.getPlaceFromCoordinates(context, latitude, longitude);

        // When the city view and pincode field both report empty, the flag is cleared first, so
        // the fields are filled on this same run.
        if (AppHelpers.isTextViewEmpty(activity.cityView) && AppHelpers.isEditTextEmpty(activity.pincodeField)) {
            activity.autoCenterEnabled = false;
        }

        if (mostProbablePlace != null && !activity.autoCenterEnabled) {
            activity.address = Converters.placeToAddress(mostProbablePlace);
            activity.updateFieldsFromAddress();
        }

        activity.autoCenterEnabled = false;
    }
}
