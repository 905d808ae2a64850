/*
 * Handles the server's reply after a location is saved. On success it pushes the chosen address to
 * the analytics profile, closes the location sheet and reloads its recent searches. Otherwise, or
 * on any exception, it shows the default error message as a toast. The address comes from the
 * sheet class's static selectedAddressDetails, so that field must hold the saved address before
 * the reply arrives.
 */
package com.ralrenor.utec.utils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.HashMap;

public final class HomeLocationListener implements NetworkManagerListener {
    public final BottomLocationChanged locationSheet;

    public HomeLocationListener(BottomLocationChanged locationSheet) {
        this.locationSheet = locationSheet;
    }

    @Override
    public final void onResponse(RestResponse response) {

        try {
            // The status must match "success" exactly, so a null status takes the red error toast
            // path.
            if ("success".equals(response.getStatus())) {
                HashMap<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("Lat", BottomLocationChanged.selectedAddressDetails.getLatitude());
                eventProperties.put("Long", BottomLocationChanged.selectedAddressDetails.getLongitude());
                eventProperties.put("City", BottomLocationChanged.selectedAddressDetails.getCity());
                eventProperties.put("Pincode", BottomLocationChanged.selectedAddressDetails.getPincode());
                eventProperties.put("Address", BottomLocationChanged.selectedAddressDetails.getStreetAddress());
                eventProperties.toString();
                BaseApplication.cleverTapApi.pushProfile(eventProperties);
                this.locationSheet.dismissAndApplyAddress();
                this.locationSheet.getRecentSearchDetails();
            } else {
                AndroidDesignHelper.showRedToast(this.locationSheet.context,this.locationSheet.context.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // A failure anywhere above, including a null reply or a null selected address, shows
            // the timed toast instead of the red one.
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(this.locationSheet.context,this.locationSheet.context.getResources().getString(R.string.common_default_error_message));
        }
    }
}
