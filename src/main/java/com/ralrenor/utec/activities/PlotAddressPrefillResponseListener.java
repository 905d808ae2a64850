/*
 * Handles the reply that prefills the plot address screen. On a success status it converts the
 * returned plot address into the activity's address field. It then has the activity configure its
 * header, fill the form from that address and move the map camera to it. The form and camera steps
 * also run on a non-success status, after the default error toast, so the screen shows whatever
 * address the activity already holds.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utec.utils.Converters;

public final class PlotAddressPrefillResponseListener implements NetworkManagerListener {
    public final PlotAddressActivity activity;

    public PlotAddressPrefillResponseListener(PlotAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        try {
            // The status check is case-sensitive, and the cast to GetPlotAddressResponse happens
            // only after it passes.
            if (response != null && "success".equals(response.getStatus())) {
                GetPlotAddressResponse updateGoogleAddressResponse = (GetPlotAddressResponse) response;

                if (updateGoogleAddressResponse.getResult() != null) {
                    // A null conversion leaves activity.address unchanged, so the header, form and
                    // camera steps below still run with the earlier address.
                    if (Converters.plotAddressToAddress(updateGoogleAddressResponse.getResult()) != null) {
                        try {
                            updateGoogleAddressResponse.getResult().toString();
                            activity.address = Converters.plotAddressToAddress(updateGoogleAddressResponse.getResult());
                            activity.address.toString();

                            if (!activity.gpsButtonClicked) {

                                if (activity.addressFlag != 7) {
                                    activity.address = Converters.plotAddressToAddress(updateGoogleAddressResponse.getResult());
                                }
                            }
                        } catch (Exception ex) {

                            // An exception while assigning the converted address gives the address
                            // validation warning, not the default error, and the flow still
                            // reaches the header and form steps.
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.ra_address_validation), AndroidDesignHelper.TYPE_WARNING);

                        }
                    }
                }
                // These calls run for every success reply, even when no address was converted.
                activity.configureHeader();
                activity.populateFormFromAddress();
                activity.moveCameraToAddress();
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
            activity.populateFormFromAddress();
            activity.moveCameraToAddress();


        } catch (final Exception ex) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
