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
        final ResidentialAddressNewActivity activity = this.activity;
        final double latitude = this.latitude;
        final double longitude = this.longitude;

        // The place lookup runs inside this task. A null result leaves the current address
        // untouched.
        final PlaceModel placeFromCoordinates = LocationHelper.getPlaceFromCoordinates(activity.getApplicationContext(), latitude, longitude);
        if (placeFromCoordinates != null) {
            // While the initialized flag is set, the looked-up place is dropped so that it does
            // not overwrite the address already shown.
            if (!activity.initialized) {
                activity.address = Converters.placeToAddress(placeFromCoordinates);
                // A house or plot number the user has typed takes priority over the one taken from
                // the looked-up place.
                if(!AppHelpers.isEditTextEmpty(activity.housePlotInput)){
                    activity.address.setFlatNumber(activity.housePlotInput.getText().toString());
                }
                activity.updateAddressDisplay();
            }
        }
        // The flag is cleared even when the lookup returns nothing, so the next run will apply its
        // result.
        activity.initialized = false;
    }
}
