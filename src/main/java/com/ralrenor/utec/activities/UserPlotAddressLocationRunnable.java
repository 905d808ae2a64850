/*
 * Looks up a place for a coordinate pair and, unless the user has just picked a place, writes it
 * as the full-screen activity's address and refreshes the address fields.
 */
package com.ralrenor.utec.activities;

import androidx.annotation.NonNull;

import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class UserPlotAddressLocationRunnable implements Runnable
{
    public final UserPlotAddressFullScreenActivity activity;
    public final double latitude;
    public final double longitude;
    
    public UserPlotAddressLocationRunnable(@NonNull final UserPlotAddressFullScreenActivity theActivity, final double theLatitude, final double theLongitude)
    {
        this.activity = theActivity;
        this.latitude = theLatitude;
        this.longitude = theLongitude;
    }
    
    @Override
    public final void run()
    {
        PlaceModel model = LocationHelper.getPlaceFromCoordinates(this.activity.getApplicationContext(), this.latitude, this.longitude);
        // placeSelected keeps a place the user picked from being overwritten by this lookup; a
        // null result also leaves the address unchanged.
        if (model != null && !this.activity.placeSelected)
        {
            this.activity.address = Converters.placeToAddress(model);
            this.activity.updateAddressFields();
        }
        // The flag is cleared whether or not the address was written, so a user selection blocks
        // only the next lookup.
        this.activity.placeSelected = false;
    }
}
