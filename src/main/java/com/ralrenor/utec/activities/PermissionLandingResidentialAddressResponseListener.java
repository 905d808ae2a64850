/*
 * Turns the residential address reply for the permission landing screen into the screen's stored
 * address, or into a status toast when the reply fails or the address cannot be converted.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.utils.Converters;

/**
 * Handles the residential address that the permission landing screen fetches when none is stored
 * yet: the address is kept on the screen and saved to preferences.
 */
public final class PermissionLandingResidentialAddressResponseListener implements NetworkManagerListener<String> {

    public final PermissionLandingActivity activity;

    public PermissionLandingResidentialAddressResponseListener(PermissionLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        // A null response or any status other than "success" goes to the error toast below, while
        // a success whose result is null does nothing and shows no message.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            GetResidentialAddressResponse response = (GetResidentialAddressResponse) restResponse;
            if (response.getResult() != null) {
                try {
                    // The address is assigned first and then saved; an exception from either step
                    // lands in the catch, so activity.address may already hold the new value when
                    // the save throws.
                    activity.address = Converters.residentialAddressToAddress(response.getResult());
                    activity.saveResidentialAddress();
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                }
            }
        } else {
            // A failed reply uses TYPE_ERROR, while an address that fails conversion or saving
            // uses TYPE_WARNING.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
