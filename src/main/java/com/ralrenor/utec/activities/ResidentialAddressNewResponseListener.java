/*
 * Handles the saved residential address lookup. On success it converts the result into the
 * activity's address, when it can, then refreshes the display and moves the camera to it; on a
 * null or failed response it starts the location-settings check instead. Conversion errors show a
 * validation warning, and any other exception is swallowed.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class ResidentialAddressNewResponseListener implements NetworkManagerListener {

    public final ResidentialAddressNewActivity activity;

    public ResidentialAddressNewResponseListener(final ResidentialAddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                final GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) restResponse;
                if (addressResponse.getResult() != null) {
                    try {
                        addressResponse.getResult().toString();
                        // The converter runs twice, and the second result is stored; if either
                        // call throws, the warning is shown and activity.address keeps its old
                        // value.
                        if (Converters.residentialAddressToAddress(addressResponse.getResult()) != null) {
                            activity.address = Converters.residentialAddressToAddress(addressResponse.getResult());
                        }
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                    }
                }
                // These run even when the result was null or conversion failed, so they use
                // whatever address the activity already holds.
                activity.updateAddressDisplay();
                activity.moveCameraToAddress();
            } else {
                // A null response or any non-success status falls back to checking location
                // settings instead of showing an error.
                activity.checkLocationSettings();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
