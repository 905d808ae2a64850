/*
 * Handles the reply to raising a 2D design service request. The loader is closed first. A "Service
 * Raised" event is then sent to CleverTap, Facebook and Adjust: with status Failed when the reply
 * is missing or unsuccessful, and with Success plus the service request id when a successful reply
 * has a result. The id is also stored in the PlansRoomSingletonClass instance.
 */
package com.ralrenor.utec.activities;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.HashMap;

public final class CustomiseTwoDServiceRaisedResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseTwoDServiceRaisedResponseListener(CustomiseTwoDCollectDataActivity customiseTwoDCollectDataActivity) {
        this.activity = customiseTwoDCollectDataActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        new StringBuilder("Response ").append(restResponse);
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            String serviceName = "2D";
            // Facebook receives this single-entry map, while CleverTap receives the map returned
            // below. ServiceStatus is also put on that map directly, so it holds Failed whatever
            // the helper does.
            HashMap createSingleEntryMap = AppHelpers.createSingleEntryMap("ServiceName", serviceName);
            HashMap createMapWithExisting = AppHelpers.createMapWithExisting("ServiceName", serviceName, createSingleEntryMap, "ServiceStatus", "Failed");
            createMapWithExisting.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", createMapWithExisting);
            FacebookUtils.logEventWithParams("Service Raised", createSingleEntryMap, this.activity);
            // The Adjust event is built the same way on both branches; only the CleverTap and
            // Facebook maps carry the outcome.
            AdjustEvent adjustEvent = new AdjustEvent("3z0rp7");
            AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            adjustEvent.addCallbackParameter("Location", AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "2D", "Mobile_Number", "Home_Building_Stage"));
            adjustEvent.addCallbackParameter("Request_Type", "2D");
            Adjust.trackEvent(adjustEvent);
            return;
        }
        SketchTo2DDesignResponse sketchTo2DDesignResponse = (SketchTo2DDesignResponse) restResponse;
        // A success reply with a null result sends no event and leaves the stored id unchanged.
        if (sketchTo2DDesignResponse.getResult() != null) {
            // Stored first, because both SRID parameters below read the id back from the
            // singleton.
            PlansRoomSingletonClass.getInstance().setServiceRequestId(sketchTo2DDesignResponse.getResult().getServiceRequestId());
            String paramName = "ServiceName";
            String paramText = "2D";
            // Two maps are built here: this string map for Facebook and cleverTapParams for
            // CleverTap. The paramName and paramText reassignments just reuse the same key and
            // value strings.
            HashMap<String, String> createHashMapWithGivenSize = new HashMap<>();
            createHashMapWithGivenSize.put(paramName, paramText);
            paramName = "ServiceName";
            HashMap cleverTapParams = AppHelpers.createSingleEntryMap(paramName, paramText);
            paramName = "SRID";
            // Facebook gets the id as text, for example 1234 becomes "1234", while CleverTap
            // receives the Long object itself.
            createHashMapWithGivenSize.put(paramName, Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId().longValue()));
            paramText = "SRID";
            cleverTapParams.put(paramText, PlansRoomSingletonClass.getInstance().getServiceRequestId());
            paramName = "ServiceStatus";
            paramText = "Success";
            createHashMapWithGivenSize.put(paramName, paramText);
            paramName = "ServiceStatus";
            paramText = "Success";
            cleverTapParams.put(paramName, paramText);
            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);
            FacebookUtils.logEventWithParams("Service Raised", createHashMapWithGivenSize, this.activity);
            AdjustEvent successAdjustEvent = new AdjustEvent("3z0rp7");
            AppHelpers.addAdjustPartnerParams(successAdjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
            successAdjustEvent.addCallbackParameter("Location", AppHelpers.addAdjustParamsReturnLocation(successAdjustEvent, "Request_Type", "2D", "Mobile_Number", "Home_Building_Stage"));
            successAdjustEvent.addCallbackParameter("Request_Type", "2D");
            Adjust.trackEvent(successAdjustEvent);
        }
    }
}
