/*
 * Handles the server's reply to an address update for GlobalAddressChangeActivity. On success it
 * copies the zone, region, depot, district and city names from the result into a map, with role
 * fixed to "IHB", pushes it through BaseApplication.cleverTapApi.pushProfile and shows a
 * saved-address toast. A failure whose error code contains "E422" shows the server's validation
 * messages, and any other failure or exception shows the default error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdatePlotAddressResponse;

import java.util.HashMap;

public final class AddressUpdateListener implements NetworkManagerListener {
    public final GlobalAddressChangeActivity activity;

    public AddressUpdateListener(GlobalAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse params) {
        try {
            // A successful response is cast to UpdatePlotAddressResponse, and a success with a
            // null result shows no toast. A null response fails this test, and reading its error
            // in the next test throws, which the outer catch turns into the default message.
            if (params != null && "success".equals(params.getStatus())) {
                UpdatePlotAddressResponse addressResponse = (UpdatePlotAddressResponse) params;
                if (addressResponse.getResult() != null) {
                    try {
                        // HashMap accepts null values, so a missing name is stored as a null entry
                        // under its key.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("zone", addressResponse.getResult().getZoneName());
                        map.put("region", addressResponse.getResult().getRegionName());
                        map.put("depot", addressResponse.getResult().getDepotName());
                        map.put("district", addressResponse.getResult().getDistrictName());
                        map.put("city", addressResponse.getResult().getCityName());
                        map.put("role", "IHB");
                        map.toString();
                        BaseApplication.cleverTapApi.pushProfile(map);
                        AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.ga_saved_address));
                    } catch (Exception e) {
                        // A failure while building or pushing the profile shows the address
                        // validation message in place of the saved one.
                        AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.ra_address_validation));
                    }
                }
            } else if (params.getException().getError().getCode().contains("E422")) {
                // Details are appended to the activity's list, which keeps entries from earlier
                // responses; the messages shown, and the loop bound, come from this response alone.
                activity.errorDetails.addAll(params.getException().getError().getDetails());
                // Each detail gets its own error toast, in list order; if the list is still empty
                // after the add, the error's own message is shown instead.
                if (!activity.errorDetails.isEmpty()) {
                    for (int i = 0; i < params.getException().getError().getDetails().size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                params.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            params.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                // Reached for a non-success response whose error code does not contain "E422".
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Catches a failed cast, a missing exception or error object on a failed response, and
            // any other runtime error, and each ends in the default message.
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
