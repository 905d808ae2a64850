/*
 * Stores the plot address from a successful reply on the address change screen, converted by
 * Converters.plotAddressToAddress into the screen's plotDetailsAddress.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class GlobalAddressPlotAddressResponseListener implements NetworkManagerListener {
    public final GlobalAddressChangeActivity activity;

    public GlobalAddressPlotAddressResponseListener(final GlobalAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // Any other status leaves plotDetailsAddress as it was; an exception from reading the
            // status or from the conversion is caught and the field is not set.
            if ("success".equals(restResponse.getStatus())) {
                GetPlotAddressResponse response = (GetPlotAddressResponse) restResponse;
                try {
                    activity.plotDetailsAddress = Converters.plotAddressToAddress(response.getResult());
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (
                Exception e) {
            e.getMessage();
        }
    }
}
