/*
 * Handles the network reply to a 3D plan request. It first dismisses the loader. On a "success"
 * status it shows a confirmation popup when the reply has a result, and reports a "Service Raised"
 * event with status Success to CleverTap, Facebook and Adjust. A null reply or any other status
 * reports the same event with status Failed and shows an error toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ThreeDPlanResponseListener implements NetworkManagerListener {

    public final MyDesignThreeDPlanActivity activity;

    public ThreeDPlanResponseListener(final MyDesignThreeDPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // Dismissed before any branch, so the loader is gone on success, failure and a null reply
        // alike.
        activity.loaderView.dismissUtecLoader(activity);
        String message = "Response " + restResponse;
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // A successful reply is assumed to be a SketchTo2DDesignResponse; any other subtype
            // would throw ClassCastException here.
            SketchTo2DDesignResponse sketchTo2DDesignResponse = (SketchTo2DDesignResponse)restResponse;
            if(sketchTo2DDesignResponse.getResult() != null) {
                Dialog dialog = new Dialog(activity);
                // Not cancelable, so back presses and outside touches do not close it; the close
                // button gets a listener that holds both the activity and the dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.summary_plan_request_pop_up);
                // The title view comes through the helper, which receives the dialog window, 0,
                // the dialog and the title id; the content view is looked up directly on the
                // dialog.
                TextView popUpTitle = (TextView) AppHelpers.showDialogBackgroundView(dialog.getWindow(), 0, dialog, R.id.title_text);
                TextView popUpContent = dialog.findViewById(R.id.content_text);
                popUpTitle.setText(activity.getString(R.string.request_for_3D_Plan_sent_successfully));
                popUpContent.setText(activity.getString(R.string.threed_plan_info));
                TextView okBtn = dialog.findViewById(R.id.closePopupBtn);
                okBtn.setOnClickListener(new DesignLibraryDialogClickListener(activity, dialog));
            }
            // The two maps hold the same keys for different sinks: the Object map goes to
            // CleverTap and keeps SRID as a long, while the String map goes to Facebook with SRID
            // as text, e.g. 512 and "512".
            final HashMap<String, Object> eventsPropertyMap2 = new HashMap<>();
            final HashMap<String, String> eventsPropertyMap = new HashMap<>();
            eventsPropertyMap.put("ServiceName", "3D Elevation");
            eventsPropertyMap2.put("ServiceName", "3D Elevation");
            // The request id is added only when the response carries a result.
            if (sketchTo2DDesignResponse.getResult() != null) {
                eventsPropertyMap.put("SRID",
                        Long.toString(sketchTo2DDesignResponse.getResult().getServiceRequestId()));
                eventsPropertyMap2.put("SRID",
                        sketchTo2DDesignResponse.getResult().getServiceRequestId());
            }
            eventsPropertyMap.put("ServiceStatus", "Success");
            eventsPropertyMap2.put("ServiceStatus", "Success");

            BaseApplication.cleverTapApi.pushEvent("Service Raised",eventsPropertyMap2);
            FacebookUtils.logEventWithParams("Service Raised", eventsPropertyMap, activity);

            // The Adjust event gets the three partner parameters, then a Location callback
            // parameter taken from the helper's return value, then Request_Type set to "3D
            // Elevation".
            AdjustEvent adjustEventSuccess = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustPartnerParams(adjustEventSuccess,
                    "Mobile_Number",
                    "Home_Building_Stage",
                    "Location");
            adjustEventSuccess.addCallbackParameter("Location",AppHelpers.addAdjustParamsReturnLocation(adjustEventSuccess,"Request_Type",
                    "3D Elevation",
                    "Mobile_Number",
                    "Home_Building_Stage"));
            adjustEventSuccess.addCallbackParameter("Request_Type","3D Elevation");
            Adjust.trackEvent(adjustEventSuccess);
        } else {
            // On failure the maps carry only ServiceName and ServiceStatus, with no SRID.
            final HashMap<String, Object> eventsPropertyMap = new HashMap<>();
            final HashMap<String, String> eventsPropertyMap1 = new HashMap<>();
            eventsPropertyMap1.put("ServiceName", "3D Elevation");
            eventsPropertyMap.put("ServiceName", "3D Elevation");
            eventsPropertyMap.put("ServiceStatus", "Failed");
            eventsPropertyMap1.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", eventsPropertyMap);
            FacebookUtils.logEventWithParams("Service Raised", eventsPropertyMap1, activity);

            AdjustEvent adjustEventFailed = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustPartnerParams(adjustEventFailed,
                    "Mobile_Number",
                    "Home_Building_Stage",
                    "Location");
            adjustEventFailed.addCallbackParameter("Location",AppHelpers.addAdjustParamsReturnLocation(adjustEventFailed,"Request_Type",
                    "3D Elevation",
                    "Mobile_Number",
                    "Home_Building_Stage"));
            adjustEventFailed.addCallbackParameter("Request_Type","3D Elevation");
            Adjust.trackEvent(adjustEventFailed);

            // The error toast uses the reply's own error when a reply exists and the default
            // message for a null reply; both calls pass 3.
            if (restResponse != null) {
                AppHelpers.showRestErrorToast(restResponse,
                        activity.getApplicationContext(),
                        3);
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }
    }
}
