/*
 * Handles the reply to a pincode search made from the value-added services screen. A successful
 * reply with results stores the first depot name in shared preferences. It then sends a "Screens"
 * analytics event whose screen name depends on the activity's serviceType: 14 gives the RWH
 * details name and 15 the ATT request name. Any other or null type sends nothing. Both events
 * reuse the activity's cont_type map, and any exception is printed and shown as a timed error
 * toast.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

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
    public final VASMandatoryActivity activity;

    @Override
    public final void onMessageDetailsResponse(ResponseMessage responseMessage) {
        try {
            // The status is matched ignoring case; any status other than success skips all the
            // work.
            if (kotlin.text.StringsKt.equals(responseMessage.status, "success", true)) {
                // If a success reply is not a PincodeSearchResponse, this cast throws and the
                // catch shows the error toast.
                PincodeSearchResponse pincodeSearchResponse = (PincodeSearchResponse) responseMessage;
                if (pincodeSearchResponse.result.size() > 0) {
                    SharedPreferencesHelper.getInstance().setLocationDepot(pincodeSearchResponse.result.get(0).depot_name);
                    // serviceType is a nullable Integer, so the null check must come before
                    // intValue; without it, unboxing would throw and end in the catch.
                    Integer serviceType = activity.serviceType;
                    if (serviceType != null && serviceType.intValue() == 14
                            && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                        activity.cont_type.put("ScreenName", "Screen_RWH_Mandatory Details");
                        // Depot is taken from the reply itself; the preference serves only as the
                        // non-empty gate above.
                        activity.cont_type.put("Depot", pincodeSearchResponse.result.get(0).depot_name);
                        Map<String, Object> map = activity.cont_type;
                        BaseApplication.cleverTapApi.pushEvent("Screens", map);
                    }
                    // The field is read again rather than in an else branch. Tracing it, a type of
                    // 14 fires only the first block and a type of 15 only the second.
                    Integer serviceType2 = activity.serviceType;
                    if (serviceType2 != null && serviceType2.intValue() == 15
                            && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                        activity.cont_type.put("ScreenName", "Screen_ATT_Place Request Click");
                        activity.cont_type.put("Depot", pincodeSearchResponse.result.get(0).depot_name);
                        Map<String, Object> map2 = activity.cont_type;
                        BaseApplication.cleverTapApi.pushEvent("Screens", map2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public DepotSearchListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
