/*
 * Reverse-geocodes a latitude and longitude through LocationHelper. When a place is found and the
 * activity is not flagged as initialized, it converts the place to the activity's address. It
 * keeps any house or plot number already typed and refreshes the address display.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.models.PlaceModel;
import com.ralrenor.utec.utils.Converters;

public final class ResidentialAddressLocationTask implements Runnable {

    public final ResidentialAddressNewActivity activity;
    public final double latitude;
    public final double longitude;

    public ResidentialAddressLocationTask(final ResidentialAddressNewActivity activity, final double latitude, final double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {

        final PlaceModel placeFromCoordinates = LocationHelper.getPlaceFromCoordinates(this.activity.getApplicationContext(), this.latitude, this.longitude);
        if (placeFromCoordinates != null) {
            if (!this.activity.initialized) {
                this.activity.address = Converters.placeToAddress(placeFromCoordinates);
                // The typed house or plot number overrides the flat number from the geocoded place
                // only when the field is not empty.
                if(!AppHelpers.isEditTextEmpty(this.activity.housePlotInput)){
                    this.activity.address.setFlatNumber(this.activity.housePlotInput.getText().toString());
                }
                this.activity.updateAddressDisplay();
            }
        }
        // The flag is cleared after every run, whether or not a place was found, so a set flag
        // suppresses the update of only one lookup.
        this.activity.initialized = false;
    }
}
