/*
 * Handles the server reply to a 3D plan request, closing the loader first. On success, it stores
 * the service request id, opens the VR flow or the design flow, and reports a "Service Raised"
 * event with status Success to CleverTap, Facebook and Adjust. On failure, it reports the same
 * event with status Failed, shows an error toast, and opens the error reporting screen. That
 * screen gets the retry count, module details and, when the reply carries an error code, a fault
 * code. The flow choice reads vrOnly, bundleType and the plan fields from the activity, so they
 * must be set before the reply arrives.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

/**
 * Response listener for 3D Plan request
 */
public final class ThreeDPlanRequestListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public ThreeDPlanRequestListener(ExperienceThreeDPlanActivity value) {
        activity = value;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Dismissing the loader before branching closes it on every path, including a null reply.
        activity.loaderView.dismissUtecLoader(activity);
        String tag = ExperienceThreeDPlanActivity.TAG;
        AppHelpers.concatStringRest("Response ", response);
        if (response != null && "success".equals(response.getStatus())) {
            SketchTo2DDesignResponse sketchTo2DDesignResponse = ((SketchTo2DDesignResponse) response);
            // A success with a null result opens no screen, and the analytics below then leave
            // out the request id.
            if (sketchTo2DDesignResponse.getResult() != null) {
                // The id is stored on the activity before either flow opens, so it is already set
                // when the chosen flow starts.
                activity.serviceRequestId = sketchTo2DDesignResponse.getResult().getServiceRequestId();
                // vrOnly takes priority. Otherwise, "2D_3D_VR_Bundle" or "3D_VR_Bundle" opens the
                // VR flow, while a null bundleType or any other value opens the design flow with
                // the new request id and the plan details.
                if (activity.vrOnly) {
                    activity.openVrFlow();
                } else {
                    if (activity.bundleType == null) {
                        activity.openDesignFlow(
                                sketchTo2DDesignResponse.getResult().getServiceRequestId(), activity.planName,
                                activity.address, activity.budget, activity.funds, activity.purpose,
                                activity.areaUnit);
                    } else {
                        // equals is case-sensitive, so a bundle name that differs only in letter
                        // case falls through to the design flow.
                        if ((activity.bundleType.equals("2D_3D_VR_Bundle")) ||
                                (activity.bundleType.equals("3D_VR_Bundle"))) {
                            activity.openVrFlow();
                        } else {
                            activity.openDesignFlow(
                                    sketchTo2DDesignResponse.getResult().getServiceRequestId(),
                                    activity.planName, activity.address, activity.budget,
                                    activity.funds, activity.purpose, activity.areaUnit);
                        }
                    }
                }
            }

            // Both maps carry the same keys. propertyMap holds the id as a string for the Facebook
            // log, while params holds it as a long for CleverTap.
            HashMap propertyMap = AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
            HashMap params = AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");

            if (sketchTo2DDesignResponse.getResult() != null) {
                propertyMap.put("SRID", Long.toString(sketchTo2DDesignResponse.getResult().getServiceRequestId()));
                params.put("SRID", sketchTo2DDesignResponse.getResult().getServiceRequestId());
            }
            propertyMap.put("ServiceStatus", "Success");
            params.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", params);

            FacebookUtils.logEventWithParams("Service Raised", propertyMap,activity);

            // The Adjust event takes partner and callback parameters from the helper calls, then
            // Request_Type is added and the event is sent. The Location callback value is whatever
            // addAdjustParamsReturnLocation returns.
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage",
                    "Location");
            event.addCallbackParameter("Location", AppHelpers.addAdjustParamsReturnLocation(event,
                    "Request_Type", "3D Elevation", "Mobile_Number", "Home_Building_Stage"));
            event.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(event);
        } else {
            // Failure records the same event name with ServiceStatus Failed, so successes and
            // failures fall under one event and are told apart by status.
            HashMap propertyMap = AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
            HashMap params = AppHelpers.createMapWithExisting("ServiceName", "3D Elevation", propertyMap, "ServiceStatus", "Failed");
            params.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", params);
            FacebookUtils.logEventWithParams("Service Raised", propertyMap,activity);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage",
                    "Location");
            event.addCallbackParameter("Location", AppHelpers.addAdjustParamsReturnLocation(event,
                    "Request_Type", "3D Elevation", "Mobile_Number", "Home_Building_Stage"));
            event.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(event);
            // A non-null reply shows its own error through showRestErrorToast, while a null reply
            // shows the default error message.
            if (response != null) {
                AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
            } else {
                AppHelpers.showExperienceToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The extra holds the count before the increment, so the first failure sends 0, the
            // second sends 1, and so on.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Design 2D to 3D Request");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", tag, ExperienceThreeDPlanActivity.class, "faultModuleVersion");
            // A fault code is set only when the reply has an exception with an error and an error
            // code. The checks run in the order 500, 400, 404, 503, 504, and each match overwrites
            // the earlier one, so the last match wins.
            if (response != null && response.getException() != null && response.getException().getError() != null) {
                if (AppHelpers.getErrorCode(response) != null) {
                    if (AppHelpers.isErrorCodeContaining(response, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (AppHelpers.isErrorCodeContaining(response, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
                }
            }
            // The error screen opens whether or not a fault code was set.
            activity.startActivity(intent);
        }
    }
}
