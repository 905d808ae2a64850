/*
 * Handles the server reply to an Ask the Expert service request. On a success reply, a "Service
 * Raised" event is logged to CleverTap and Facebook for each returned request. The user is then
 * sent back to the main screen with confirm flag "2", this screen closes, and an Adjust event is
 * tracked with the stored mobile number, home stage and depot. A FAILURE reply shows the server's
 * own message. Any other status, or any thrown exception, shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResult;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class AskExpertServiceRequestResponseListener implements NetworkManagerListener {

    public final ConstructionAdvisoryAskTheExpertActivity activity;

    @Override
    public final void onResponse(final RestResponse response) {
        // The loader is dismissed before the status is read, so it goes away on every outcome,
        // including the error paths.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            // The status is compared ignoring case, so "SUCCESS" and "Success" both count. A null
            // status throws and ends in the catch below.
            if (response.getStatus().equalsIgnoreCase("success")) {
                // The cast holds only when the reply is of this response type; otherwise a
                // ClassCastException is raised and caught below.
                CreateConstructionAdvisoryResponse songListResponse = (CreateConstructionAdvisoryResponse) response;
                if (songListResponse.getPayload().size() > 0) {
                    // One event pair is logged per result, so two results send two "Service
                    // Raised" events to each service. An empty payload logs nothing but still
                    // navigates home.
                    for (CreateServiceRequestResult result : songListResponse.getPayload()) {
                        // Facebook gets a map of strings, so the id is converted with
                        // String.valueOf; the CleverTap map keeps the id as returned.
                        HashMap<String, String> eventValue = new HashMap<String, String>();
                        eventValue.put("ServiceName", "Ask The Expert");

                        String eventName = "Service Raised";
                        HashMap<String, Object> screenValue = new HashMap<String, Object>();
                        screenValue.put("ServiceName", "Ask The Expert");

                        eventValue.put("SRID", String.valueOf(result.getServiceId()));
                        screenValue.put("SRID", result.getServiceId());

                        eventValue.put("ServiceStatus", "Success");
                        screenValue.put("ServiceStatus", "Success");

                        BaseApplication.cleverTapApi.pushEvent(eventName, screenValue);
                        FacebookUtils.logEventWithParams(eventName, eventValue, activity);
                    }
                }

                // CLEAR_TOP removes the screens above an existing MainActivity in the task, so
                // Back does not return to this form.
                Intent openHome = new Intent(activity, MainActivity.class);
                openHome.putExtra("confirm_flag", "2");
                openHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(openHome);
                // finish only schedules the close, so the Adjust tracking below still runs in this
                // same call.
                activity.finish();

                // Partner and callback parameters carry the same four values, read fresh from
                // SharedPreferencesHelper at this point.
                AdjustEvent adjustEvent = new AdjustEvent("3z0rp7");
                adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addPartnerParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addPartnerParameter("Request_Type", "Ask The Expert");

                adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addCallbackParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addCallbackParameter("Request_Type", "Ask The Expert");
                Adjust.trackEvent(adjustEvent);
            } else if (response.getStatus().equalsIgnoreCase("FAILURE")) {
                AndroidDesignHelper.showTimedErrorToast(activity, response.getMessage());
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }

        } catch (Exception e) {
            // The catch also covers analytics and navigation, so an exception thrown after
            // startActivity can still show the error toast.
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public AskExpertServiceRequestResponseListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }
}
