/*
 * Handles the reply to raising a VR visit service request and reports the outcome to three
 * analytics services. The loader is dismissed before anything else, so it closes even if handling
 * later throws. On success it stores the returned service request id on the activity, then sends a
 * "Service Raised" event with status Success to CleverTap, the Facebook logger and Adjust. On
 * failure with an error code it sends the same event with status Failed and may show the server's
 * message. Any other failure, or any exception, shows the generic short toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class VrServiceRaisedListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public VrServiceRaisedListener(final VRVisitSummaryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {

        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            // A null reply or null status falls to the else branch, where a null check also guards
            // every getter before use.
            if (response != null && response.getStatus() != null && "success".equals(response.getStatus())) {
                SketchTo2DDesignResponse sketchTo2DDesignResponse = (SketchTo2DDesignResponse) response;
                if (sketchTo2DDesignResponse.getResult() != null) {
                    this.activity.serviceRequestId = sketchTo2DDesignResponse.getResult().getServiceRequestId();
                    // The activity gets the id both as a field and through updateServiceRequestId.
                    this.activity.updateServiceRequestId(this.activity.serviceRequestId);
                }
                HashMap<String, String> eventValues = new HashMap<>();
                eventValues.put("ServiceName", "VR");

                // Two maps are needed because Java generics do not let a HashMap<String, String>
                // be passed where CleverTap's pushEvent expects a Map<String, Object>. The
                // Facebook helper takes the String map.
                HashMap<String, Object> eventValues2 = new HashMap<>();
                eventValues2.put("ServiceName", "VR");

                // The SRID is added only when a result is present.
                if (sketchTo2DDesignResponse.getResult() != null) {
                    eventValues.put("SRID", Long.toString(sketchTo2DDesignResponse.getResult().getServiceRequestId()));
                    // Example: an id of 1024 goes into the Facebook map as the text "1024" and
                    // into the CleverTap map as the boxed number 1024.
                    eventValues2.put("SRID", sketchTo2DDesignResponse.getResult().getServiceRequestId());
                }
                eventValues.put("ServiceStatus", "Success");
                eventValues2.put("ServiceStatus", "Success");
                // The three services are called in order inside the try, so if one throws, the
                // later ones receive nothing and the catch shows the generic toast.
                BaseApplication.cleverTapApi.pushEvent("Service Raised", eventValues2);
                FacebookUtils.logEventWithParams("Service Raised", eventValues, this.activity);
                AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                // Partner and callback parameters carry the same four values: mobile number, home
                // stage and location from SharedPreferencesHelper, plus the fixed request type
                // "VR".
                adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addPartnerParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addPartnerParameter("Request_Type", "VR");
                adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addCallbackParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addCallbackParameter("Request_Type", "VR");
                Adjust.trackEvent(adjustEvent);

            } else {
                // A failure is tracked only when the reply has an error with a non-null code.
                // Without one, nothing is sent to analytics and only the generic toast appears.
                if (response != null && response.getException() != null && response.getException().getError()!=null&& response.getException().getError().getCode() !=null) {
                    HashMap<String, String> eventValues = new HashMap<>();
                    eventValues.put("ServiceName", "VR");

                    HashMap<String, Object> eventValues2 = new HashMap<>();
                    // The Failed event carries no SRID, since no result is read on this path.
                    eventValues2.put("ServiceName", "VR");

                    eventValues.put("ServiceStatus", "Failed");
                    eventValues2.put("ServiceStatus", "Failed");
                    BaseApplication.cleverTapApi.pushEvent("Service Raised", eventValues2);
                    FacebookUtils.logEventWithParams("Service Raised", eventValues, this.activity);
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                    adjustEvent.addPartnerParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                    adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                    adjustEvent.addPartnerParameter("Request_Type", "VR");
                    adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                    adjustEvent.addCallbackParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                    adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                    adjustEvent.addCallbackParameter("Request_Type", "VR");
                    Adjust.trackEvent(adjustEvent);

                    // A message toast appears for codes containing "400" with a non-empty message,
                    // and for codes containing "E422"; other codes are only logged.
                    if (response.getException().getError().getCode().contains("400") && !TextUtils.isEmpty(response.getException().getError().getMessage())) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                    else if (response.getException().getError().getCode().contains("E422")) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), response.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                else {
                    AppHelpers.showVrVisitShortToast(this.activity, R.string.common_default_error_message, this.activity.context);
                }

            }
        } catch (Exception e) {
            // Any exception ends here with the generic toast, including a ClassCastException when
            // a success reply is not a SketchTo2DDesignResponse. Events already sent before the
            // throw stay sent.
            AppHelpers.showVrVisitShortToast(this.activity, R.string.common_default_error_message, this.activity.context);
        }
    }

}
