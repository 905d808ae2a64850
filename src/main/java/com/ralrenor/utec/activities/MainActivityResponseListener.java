/*
 * Handles the reply to a service-delivery request made by the main screen. A "success" status with
 * a non-empty payload hands that payload to the activity's popup; a null reply, another status or
 * an empty payload does nothing.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.responseObjects.SrDeliveryResponse;

public final class MainActivityResponseListener implements NetworkManagerListener {
    public final MainActivity mainActivity;

    public MainActivityResponseListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            try {
                // The status is matched ignoring case, so "SUCCESS" also counts.
                if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                    // A reply of another type throws ClassCastException, which the catch below
                    // turns into the default error toast.
                    SrDeliveryResponse deliveryResponse = (SrDeliveryResponse) restResponse;
                    if (deliveryResponse.getPayload() != null && deliveryResponse.getPayload().size() > 0) {
                        this.mainActivity.showServiceDeliveryPopup(deliveryResponse.getPayload());
                    }
                }
            } catch (Exception e) {
                AppHelpers.showMainToast(this.mainActivity, R.string.common_default_error_message, this.mainActivity.getApplicationContext(), 3);
            }
        }
    }
}
