/*
 * Handles the server's reply to a VR service request raised from the visit summary screen. On
 * success it records the request with CleverTap, Facebook, Adjust and the referral tracker. It
 * then stores the service request id and either continues to payment or opens the success screen.
 * An E422 error only shows a toast. Any other failure logs a failed service event, shows the error
 * message and opens the error reporting screen with fault details.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VrServiceResponseListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A success status with a null result does nothing at all, with no analytics and no
        // navigation.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            SketchTo2DDesignResponse designResponse = (SketchTo2DDesignResponse) restResponse;
            if (designResponse.getResult() != null) {
                // Two parallel maps are built because the Facebook map carries the SRID as a
                // string, while the CleverTap map keeps it as a long.
                HashMap facebookParams = AppHelpers.createSingleEntryMap("ServiceName", "VR");
                HashMap analyticsParams = AppHelpers.createSingleEntryMap("ServiceName", "VR");
                facebookParams.put("SRID", Long.toString(designResponse.getResult().getServiceRequestId()));
                analyticsParams.put("SRID", designResponse.getResult().getServiceRequestId());
                facebookParams.put("ServiceStatus", "Success");
                analyticsParams.put("ServiceStatus", "Success");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", analyticsParams);
                FacebookUtils.logEventWithParams("Service Raised", facebookParams, this.activity);
                // The Adjust event gets its partner and callback parameters for mobile number,
                // building stage, location and request type before it is tracked.
                AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
                AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
                event.addCallbackParameter("Location",
                        AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Virtual Reality Experience", "Mobile_Number",
                        "Home_Building_Stage"));
                event.addCallbackParameter("Request_Type", "Virtual Reality Experience");
                Adjust.trackEvent(event);
                HashMap eventData = new HashMap<>();
                JSONObject eventValue = new JSONObject();
                JSONObject customData = new JSONObject();
                // The referral event carries a JSON string with one design-services key and an
                // empty custom-data JSON object. VisitSummaryCallback receives the tracker's
                // outcome.
                try {
                    eventValue.put("Design Services", "VR Services");
                    eventData.put("event_name", "service");
                    eventData.put("event_value", JSONObjectInstrumentation.toString(eventValue));
                    eventData.put("custom_data", JSONObjectInstrumentation.toString(customData));
                    eventData.put("referrer_code", "");
                    eventData.toString();
                    ReferralManager.getInstance(this.activity).trackEvent(this.activity, eventData, new VisitSummaryCallback(this.activity));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (AnalyticsMetadataNotFoundException e) {
                    e.printStackTrace();
                } catch (AnalyticsPermissionsNotSatisfied satisfied) {
                    satisfied.printStackTrace();
                }
                // The request id is stored on the activity whether or not the referral tracking
                // above succeeded.
                this.activity.serviceRequestId = designResponse.getResult().getServiceRequestId();
                try {
                    // Any exception here, including one from a null user profile, is swallowed so
                    // navigation still runs.
                    if (this.activity.userProfile.getCustomerId() != null) {
                        AnalyticsUtil.trackEvar("CustomerID", "VR Services", this.activity.userProfile.getCustomerId());
                    }
                } catch (Exception e) {
                    // analytics failures are ignored
                }
                // The routing works like this. A request started from a bundle goes straight to
                // the success screen. A null bundle type, or any type other than the two VR bundle
                // types, goes to payment. For example, fromBundle false with "3D_VR_Bundle" opens
                // the success screen, while fromBundle false with no bundle type goes to payment
                // with the stored amount, service, visit date, time and store.
                if (!this.activity.fromBundle) {
                    String bundleType = this.activity.bundleType;
                    if (bundleType == null) {
                        this.activity.proceedToPayment(designResponse.getResult().getServiceRequestId(), this.activity.serviceAmount,
                                this.activity.serviceType, this.activity.serviceName, this.activity.visitDate, this.activity.visitTime,
                                this.activity.storeId);
                    } else if (!bundleType.equals("2D_3D_VR_Bundle") && !this.activity.bundleType.equals("3D_VR_Bundle")) {
                        this.activity.proceedToPayment(designResponse.getResult().getServiceRequestId(), this.activity.serviceAmount,
                                this.activity.serviceType, this.activity.serviceName, this.activity.visitDate, this.activity.visitTime,
                                this.activity.storeId);
                    } else {
                        this.activity.openRequestSuccess();
                    }
                } else {
                    this.activity.openRequestSuccess();
                }
            }
        } else if (AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
            AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
        } else {
            // On failure the same Service Raised event is sent with ServiceStatus Failed, so
            // successes and failures share one event name.
            HashMap facebookParams = AppHelpers.createSingleEntryMap("ServiceName", "VR");
            HashMap analyticsParams = AppHelpers.createMapWithExisting("ServiceName", "VR", facebookParams, "ServiceStatus", "Failed");
            analyticsParams.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", analyticsParams);
            FacebookUtils.logEventWithParams("Service Raised", facebookParams, this.activity);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
            event.addCallbackParameter("Location",
                    AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Virtual Reality Experience", "Mobile_Number", "Home_Building_Stage"));
            event.addCallbackParameter("Request_Type", "Virtual Reality Experience");
            Adjust.trackEvent(event);
            // The toast is shown only when an error object exists, so a response without one goes
            // straight to the error screen.
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                AndroidDesignHelper.showToast(this.activity.context, restResponse.getException().getError().getMessage());
            }
            Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
            // The count is read before it is incremented. If errorRetryCount is 2, the screen
            // receives 2 and the field becomes 3 for the next failure.
            intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
            this.activity.errorRetryCount++;
            intent.putExtra("problemEventName", "UBS Store VR Request");
            // The fault module name and version extras are attached through a helper keyed on this
            // activity's TAG and class.
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", VRVisitSummaryActivityNew.TAG, VRVisitSummaryActivityNew.class,
                    "faultModuleVersion");
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && AppHelpers.getErrorCode(restResponse) != null) {
                // Each matching check overwrites faultCode, so a later code in the order 500, 400,
                // 404, 503, 504 wins. For example, a code containing both "400" and "404" sends
                // 404. If nothing matches, no faultCode extra is set.
                if (AppHelpers.isErrorCodeContaining(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                // The raw error code is always attached under exceptionErrorCode once an error
                // code exists.
                AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
            }
            // The error reporting screen opens on every non-E422 failure, including when no error
            // details were available.
            this.activity.startActivity(intent);
        }
    }

    public VrServiceResponseListener(VRVisitSummaryActivityNew activity) {
        this.activity = activity;
    }
}
