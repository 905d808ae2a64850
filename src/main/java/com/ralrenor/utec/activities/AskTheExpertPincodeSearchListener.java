/*
 * Handles a pincode search reply for the Ask the Expert screen. When the status is "success" and
 * there is at least one result, the first result's depot name is stored as the location depot. A
 * "Screens" CleverTap event is then pushed with that depot and the screen name.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PincodeSearchResponse;

import java.util.HashMap;
import java.util.Objects;

public final class AskTheExpertPincodeSearchListener implements NetworkManagerListenerMessageDetails {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    @Override
    public final void onMessageDetailsResponse(final ResponseMessage responseMessage) {
        final String TAG = ConstructionAdvisoryAskTheExpertActivity.TAG;
        // Throws NullPointerException if the listener was built with a null activity, before the
        // reply is read.
        Objects.requireNonNull(this.activity);
        // This is an exact, case-sensitive match. A failed or null reply leaves the stored depot
        // unchanged and logs nothing, and an empty result list does the same.
        if (responseMessage != null && responseMessage.getStatus().equals("success")) {
            final PincodeSearchResponse response = (PincodeSearchResponse) responseMessage;
            if (response.result.size() > 0) {
                SharedPreferencesHelper.getInstance().setLocationDepot(response.result.get(0).depot_name);
                final HashMap<String, Object> eventData = new HashMap<>();
                // The depot is read back from preferences after it is set, so the event carries
                // the stored value.
                eventData.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                eventData.put("ScreenName", "Screen_ATE");
                BaseApplication.cleverTapApi.pushEvent("Screens", eventData);
            }
        }
    }

    public AskTheExpertPincodeSearchListener(final ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }
}
