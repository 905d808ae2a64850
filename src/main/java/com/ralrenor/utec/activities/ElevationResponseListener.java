/*
 * Handles the server reply to a 3D elevation request raised from
 * ExperienceThreedElevationActivity, reading and writing that activity's public fields. A success
 * reply stores the service request id, starts a pricing request whose reply goes to
 * ElevationPromoResponseListener, and reports a successful "Service Raised" event to CleverTap,
 * Facebook and Adjust. An error whose code contains E422 only shows that error as a toast. Any
 * other outcome reports a failed event to the same three services, shows a toast and opens
 * ErrorReportingActivity with fault details. The loader is dismissed first on every path.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ElevationResponseListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity elevationActivity;

    public ElevationResponseListener(ExperienceThreedElevationActivity instance) {
        this.elevationActivity = instance;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The loader from the elevation request is closed before branching; the success path may
        // show it again for the pricing request.
        elevationActivity.loaderView.dismissUtecLoader(elevationActivity);
        AppHelpers.concatStringRest("Response ", response);
        // Comparing from the literal means a null status falls through to the error branches
        // instead of throwing.
        if (response != null && "success".equals(response.getStatus())) {
            // A success reply is cast to SketchTo2DDesignResponse, so this path requires every
            // success reply to be of that type.
            if (((SketchTo2DDesignResponse) response).getResult() != null) {
                elevationActivity.serviceRequestId = ((SketchTo2DDesignResponse) response).getResult().getServiceRequestId();
                // Analytics failures here are swallowed, so they cannot stop the pricing request
                // below.
                try {
                    if (elevationActivity.userDetails.getCustomerId() != null) {
                        AnalyticsUtil.trackEvar("CustomerID",
                                "Screen Name", elevationActivity.userDetails.getCustomerId());
                    }
                } catch (Exception imp) {
                }

                // The pricing request is built from the activity's current field values, so they
                // must already hold the elevation details when this reply arrives.
                final String presentServiceReqStage = elevationActivity.presentServiceReqStage;
                final String totalMetric = elevationActivity.totalMetric;
                final String metricUnit = elevationActivity.metricUnit;
                final String promoCodeId = elevationActivity.promoCodeId;
                final String lastCompletedServiceStage = elevationActivity.lastCompletedServiceStage;
                final String floorCount = elevationActivity.floorCount;
                Context paramContext = elevationActivity.getApplicationContext();
                NetworkHelper helper = NetworkHelper.getOrCreate(paramContext);
                // Without a network no pricing request is sent and the loader stays closed; the
                // analytics below still run.
                if (helper.isNetworkAvailable(true)) {
                    elevationActivity.loaderView.showUtecLoader(elevationActivity);
                    PromocodeDetailsRequest requestObject = new PromocodeDetailsRequest();
                    requestObject.setTotalMetric(totalMetric);
                    requestObject.setMetricUnit(metricUnit);
                    requestObject.setPromoCodeId(promoCodeId);
                    requestObject.setFloorCount(floorCount);
                    requestObject.setPresentServiceReqStage(presentServiceReqStage);
                    requestObject.setLastCompletedServiceStage(lastCompletedServiceStage);
                    requestObject.setPincode(elevationActivity.pincode);

                    // If the call throws RestError, the loader shown just above is closed again
                    // and a default error toast appears; the analytics below still run.
                    try {
                        PricingServiceCommunicator.getOrCreate(elevationActivity.getApplicationContext())
                                .fetchOrderDetails(requestObject,
                                        new ElevationPromoResponseListener(elevationActivity, false));
                    } catch (RestError paramRestError) {
                        elevationActivity.loaderView.dismissUtecLoader(elevationActivity);
                        AppHelpers.showElevationToast(elevationActivity, R.string
                                        .common_default_error_message, elevationActivity.getApplicationContext(),
                                3);
                    }
                }
            }
            // This logging runs even when getResult() was null, and the SRID lines below are then
            // skipped.
            HashMap<String, String> prop = AppHelpers.createSingleEntryMap("ServiceName",
                    "3D Elevation");
            HashMap<String, Object> propCleverTap = AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");

            // The Facebook map takes the id as a string built by concatenation, while the
            // CleverTap map keeps the raw value.
            if (((SketchTo2DDesignResponse) response).getResult() != null) {
                prop.put("SRID", "" + ((SketchTo2DDesignResponse) response)
                        .getResult().getServiceRequestId());
                propCleverTap.put("SRID", ((SketchTo2DDesignResponse) response)
                        .getResult().getServiceRequestId());
            }

            prop.put("ServiceStatus", "Success");
            propCleverTap.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent(
                    "Service Raised", propCleverTap);
            FacebookUtils.logEventWithParams("Service Raised", prop,
                    elevationActivity);


            // The success and failure paths build the same Adjust event; only the CleverTap and
            // Facebook maps carry ServiceStatus.
            String eventToken = "ADJUST_EVENT_TOKEN";
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number",
                    "Home_Building_Stage", "Location");
            String location = AppHelpers.addAdjustParamsReturnLocation(adjustEvent,
                    "Request_Type", "3D Elevation",
                    "Mobile_Number", "Home_Building_Stage");
            // Location is the value returned by the helper call above, attached as a callback
            // parameter alongside Request_Type.
            adjustEvent.addCallbackParameter("Location",
                    location);
            adjustEvent.addCallbackParameter("Request_Type",
                    "3D Elevation");

            Adjust.trackEvent(adjustEvent);
        } else if (response != null && response.getException() != null
                && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null
                && AppHelpers.isErrorCodeContaining(response, "E422")) {
            // An error code containing E422 gets only a toast: no analytics event and no error
            // screen.
            AppHelpers.showRestErrorToast(response, elevationActivity.getApplicationContext(),
                    3);
        } else {
            // Every remaining case, including a null response or a non-success status without
            // error details, is logged as a failed Service Raised event.
            HashMap<String, String> prop = AppHelpers.createSingleEntryMap("ServiceName",
                    "3D Elevation");
            HashMap<String, Object> propCleverTap = AppHelpers.createMapWithExisting("ServiceName",
                    "3D Elevation", prop,
                    "ServiceStatus", "Failed");
            propCleverTap.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent(
                    "Service Raised", propCleverTap);
            FacebookUtils.logEventWithParams("Service Raised", prop,
                    elevationActivity);


            String eventToken = "ADJUST_EVENT_TOKEN";
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number",
                    "Home_Building_Stage", "Location");
            String location = AppHelpers.addAdjustParamsReturnLocation(adjustEvent,
                    "Request_Type", "3D Elevation",
                    "Mobile_Number", "Home_Building_Stage");
            adjustEvent.addCallbackParameter("Location",
                    location);
            adjustEvent.addCallbackParameter("Request_Type",
                    "3D Elevation");

            Adjust.trackEvent(adjustEvent);

            // This falls back to the default error message when no error details exist.
            AndroidDesignHelper.showStatusToast(elevationActivity.getApplicationContext(),
                    response != null && response.getException() != null
                            && response.getException().getError() != null
                            ? response.getException().getError().getMessage()
                            : elevationActivity.getString(R.string.common_default_error_message),
                    3);
            // The error screen opens on every failure that reaches this branch, carrying the event
            // name plus the module extras filled by AppHelpers.putExtrasWithClassHash.
            Intent intent = new Intent(elevationActivity, ErrorReportingActivity.class);
            intent.putExtra("problemEventName",
                    "Design 2D to 3D Request");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName",
                    ExperienceThreedElevationActivity.ACTIVITY_NAME,
                    ExperienceThreedElevationActivity.class,
                    "faultModuleVersion");
            // faultCode is set only when error details and an error code both exist; otherwise the
            // screen gets no fault code.
            if (response != null && response.getException() != null && response.getException()
                    .getError() != null) {
                if (AppHelpers.getErrorCode(response) != null) {
                    // The checks are independent and run in the order 500, 400, 404, 503, 504, so
                    // when a code contains several of them the last match wins. For example, a
                    // code containing both 500 and 504 is sent as 504.
                    if (AppHelpers.isErrorCodeContaining(
                            response, "500")) {

                        intent.putExtra("faultCode",
                                500);
                    }
                    if (AppHelpers.isErrorCodeContaining(
                            response, "400")) {
                        intent.putExtra("faultCode",
                                400);
                    }
                    if (AppHelpers.isErrorCodeContaining(
                            response, "404")) {
                        intent.putExtra("faultCode",
                                404);
                    }
                    if (AppHelpers.isErrorCodeContaining(
                            response, "503")) {
                        intent.putExtra("faultCode",
                                503);
                    }
                    if (AppHelpers.isErrorCodeContaining(
                            response, "504")) {
                        intent.putExtra("faultCode",
                                504);

                    }
                    AppHelpers.putRestErrorCodeExtra(response, intent,
                            "exceptionErrorCode");
                }
            }
            // The error screen starts after the failure toast, and this listener does not finish
            // the elevation activity.
            elevationActivity.startActivity(intent);
        }
    }
}
