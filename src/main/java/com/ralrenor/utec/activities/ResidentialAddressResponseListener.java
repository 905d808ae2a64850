/*
 * Handles the residential address reply. On a success status with a result, it converts the result
 * into the activity's address and then refreshes the address fields and centers the map from the
 * address the activity holds. A failed conversion shows a warning toast and a failed or null reply
 * shows the error toast, but the refresh steps still run in both cases.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class ResidentialAddressResponseListener implements NetworkManagerListener {
    public final ResidentialAddressActivity activity;

    public ResidentialAddressResponseListener(ResidentialAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                GetResidentialAddressResponse response = (GetResidentialAddressResponse) restResponse;
                if (response.getResult() != null) {
                    try {
                        activity.address = Converters.residentialAddressToAddress(response.getResult());
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);
                    }
                }

            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

            // These run after both branches, so when this reply brought no address the screen is
            // refreshed from the earlier one; any exception they throw is swallowed by the outer
            // catch.
            activity.updateFieldsFromAddress();
            activity.centerMapOnAddress();
        } catch (Exception e) {
            //ignored
        }
    }
}
