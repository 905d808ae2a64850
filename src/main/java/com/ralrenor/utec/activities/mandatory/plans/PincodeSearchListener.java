/*
 * Handles the pincode search result for MandatoryPlans. On success with at least one result, it
 * stores the first depot name in preferences. For some serviceId values, it then adds a screen
 * name and that depot to the activity's cont_type map and pushes a CleverTap "Screens" event. Any
 * exception becomes a timed error toast.
 */
package com.ralrenor.utec.activities.mandatory.plans;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PincodeSearchResponse;

import java.util.Map;

import kotlin.text.StringsKt;

public final class PincodeSearchListener implements NetworkManagerListenerMessageDetails<String> {
    public final MandatoryPlans plans;

    public PincodeSearchListener(MandatoryPlans plans) {
        this.plans = plans;
    }

    @Override
    public final void onMessageDetailsResponse(ResponseMessage response) {
        MandatoryPlans.Companion companion = MandatoryPlans.Companion;
        try {
            // The status check ignores case, and any other status does nothing.
            if (StringsKt.equals(response.status, "success", true)) {
                // A success response is assumed to be a PincodeSearchResponse. Any other type
                // throws here and ends in the catch.
                PincodeSearchResponse searchResponse = (PincodeSearchResponse) response;
                if (searchResponse.result.size() > 0) {
                    // Only the first result's depot is used, and an empty list skips everything.
                    SharedPreferencesHelper.getInstance().setLocationDepot(searchResponse.result.get(0).depot_name);
                    // The value 18 selects 2D, 19 selects 3D and 3 selects VR. Null or any other
                    // id sends no event.
                    if (this.plans.serviceId == null || this.plans.serviceId != 18) {
                        if (this.plans.serviceId == null || this.plans.serviceId != 19) {
                            if (this.plans.serviceId != null && this.plans.serviceId == 3) {
                                // The event is sent only if getLocationDepot returns a non-empty
                                // string. The Depot value comes from the response.
                                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                    this.plans.cont_type.put("ScreenName", "Screen_VR Layout Mandatory Data");
                                    this.plans.cont_type.put("Depot", searchResponse.result.get(0).depot_name);
                                    // cont_type is shared with the activity, so ScreenName and
                                    // Depot stay in it after this call.
                                    Map<String, Object> map = this.plans.cont_type;
                                    // pushEvent gets the whole map, including entries the activity
                                    // added earlier.
                                    BaseApplication.cleverTapApi.pushEvent("Screens", map);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                                this.plans.cont_type.put("ScreenName", "Screen_3D Elevation Mandatory Data");
                                this.plans.cont_type.put("Depot", searchResponse.result.get(0).depot_name);
                                Map<String, Object> map = this.plans.cont_type;
                                BaseApplication.cleverTapApi.pushEvent("Screens", map);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                            this.plans.cont_type.put("ScreenName", "Screen_2D Layout Mandatory Data");
                            this.plans.cont_type.put("Depot", searchResponse.result.get(0).depot_name);
                            Map<String, Object> map = this.plans.cont_type;
                            BaseApplication.cleverTapApi.pushEvent("Screens", map);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The user sees only the generic error message.
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(this.plans, this.plans.getResources().getString(R.string.common_default_error_message));
        }
    }
}
