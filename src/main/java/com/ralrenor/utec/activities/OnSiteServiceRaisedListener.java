/*
 * Reacts to the reply of a value-added service request raised from
 * OnSiteConsultancyRescheduleActivity. On success with a non-null result, it records a "Service
 * Raised" event with status Success to both analytics calls. It then opens a full-screen
 * confirmation dialog whose track and close controls get their own listeners. A failure whose
 * error code contains E422 shows the server's error toast. Any other failure records the event
 * with status Failed and shows the default red toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;
import java.util.List;

public final class OnSiteServiceRaisedListener implements NetworkManagerListener {

    public final OnSiteConsultancyRescheduleActivity activity;
    /**
     * Raw list of the requested services; it is sent as the ServiceName value in both analytics
     * calls.
     */
    public final List services;
    /**
     * Constructor method for the class
     *
     * @param obj  Instance of the calling the method
     * @param list Services of the request
     */
    public OnSiteServiceRaisedListener(final OnSiteConsultancyRescheduleActivity obj, final List list) {
        activity = obj;
        services = list;
    }

    @Override
    public void onResponse(final RestResponse response) {
        // Dismissing first means the loader goes away on every path, including a success with a
        // null result, which shows nothing further.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            if (((ValueAddedServiceRequestResponse) response).getResult() != null) {
                // The two maps carry the same keys. The String map gets the list as text through
                // String.valueOf, for example "[a, b]", for FacebookUtils. The Object map holds
                // the list itself for cleverTapApi.
                HashMap<String, String> cleverTapBundle = new HashMap<>();
                cleverTapBundle.put("ServiceName", String.valueOf(services));
                HashMap<String, Object> cleverTapParams = new HashMap<String, Object>();
                cleverTapParams.put("ServiceName", services);
                cleverTapBundle.put("ServiceStatus", "Success");
                cleverTapParams.put("ServiceStatus", "Success");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);

                FacebookUtils.logEventWithParams("Service Raised", cleverTapBundle, activity);
                /*
                 * Init Dialog
                 * */
                activity.dialog = new Dialog(activity.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                activity.dialog.setContentView(R.layout.activity_onsite_consultancy_successful);
                Window view = activity.dialog.getWindow();
                AppHelpers.setWindowBackgroundColor(view, 0);
                // With cancelable off, back presses and touches outside do not dismiss the dialog.
                activity.dialog.setCancelable(false);
                activity.dialog.show();
                TextView confirm = activity.dialog.findViewById(R.id.track_request);
                TextView description = activity.dialog.findViewById(R.id.description);
                ImageView close = activity.dialog.findViewById(R.id.close_button);
                confirm.setOnClickListener(new OnSiteServiceRaisedTrackRequestClickListener(activity));
                close.setOnClickListener(new OnSiteServiceRaisedCloseClickListener(activity));
            }


        } else {
            // E422 failures show the server's own error and are not recorded as Failed analytics
            // events.
            if (AppHelpers.isErrorCodeContaining(response, "E422")) {
                AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
            } else {

                HashMap<String, String> cleverTapBundle = new HashMap<>();
                cleverTapBundle.put("ServiceName", String.valueOf(services));
                HashMap<String, Object> cleverTapParams = new HashMap<String, Object>();
                cleverTapParams.put("ServiceName", services);
                cleverTapBundle.put("ServiceStatus", "Failed");
                cleverTapParams.put("ServiceStatus", "Failed");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);

                FacebookUtils.logEventWithParams("Service Raised", cleverTapBundle, activity);
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));

            }
        }
    }
}
