/*
 * Handles the reply to a pincode search made from the solar mandatory screen. A successful reply
 * with at least one result stores the first result's depot name in shared preferences. If the
 * stored depot then reads back non-empty, the listener tags the activity's cont_type map with the
 * screen name and depot and sends it as a "Screens" analytics event. Any exception along the way
 * is printed and shown to the user as a timed error toast.
 */
package com.ralrenor.utec.activities.mandatory.solar_service;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PincodeSearchResponse;

import java.util.Map;


public final class DepotSearchListener implements NetworkManagerListenerMessageDetails<String> {
    public final SolarServiceMandatoryActivity activity;

    @Override
    public final void onMessageDetailsResponse(ResponseMessage responseMessage) {
        try {
            // The status is compared ignoring case, so "SUCCESS" also passes; any other status
            // does nothing at all.
            if (kotlin.text.StringsKt.equals(responseMessage.status, "success", true)) {
                // A success reply is assumed to be a PincodeSearchResponse; if it is not, the cast
                // throws and the catch below shows the error toast.
                PincodeSearchResponse pincodeSearchResponse = (PincodeSearchResponse) responseMessage;
                // An empty result list stores nothing and sends no event; only the first result is
                // used when there are several.
                if (pincodeSearchResponse.result.size() > 0) {
                    SharedPreferencesHelper.getInstance().setLocationDepot(pincodeSearchResponse.result.get(0).depot_name);
                    // The gate reads the preference back instead of using the reply's value, so an
                    // empty depot name sends no event.
                    if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                        activity.cont_type.put("ScreenName", "Screen_Solar_Mandatory Details");
                        activity.cont_type.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                        // cont_type belongs to the activity, so both keys stay in it after the
                        // push and are overwritten on the next reply.
                        Map<String, Object> map = activity.cont_type;
                        BaseApplication.cleverTapApi.pushEvent("Screens", map);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public DepotSearchListener(SolarServiceMandatoryActivity activity) {
        this.activity = activity;
    }
}
