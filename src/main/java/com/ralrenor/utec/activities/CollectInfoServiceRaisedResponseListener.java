/*
 * Network callback for the on-site consultancy request, holding the collect-info activity and the
 * chosen service names. It dismisses the activity's loader and then takes one of three paths. A
 * success that carries a result logs a success event and shows the confirmation dialog. A response
 * with an E422 error code shows the server's error toast without logging. Any other reply, a null
 * one included, logs a failure and shows the generic red toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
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

/**
 * Handles the reply to the on-site consultancy request placed from the collect-info screen: the
 * "Service Raised" event is logged with the service names, and on success the confirmation
 * dialog opens, whose buttons both lead back to the main screen.
 */
public final class CollectInfoServiceRaisedResponseListener implements NetworkManagerListener<String> {

    public final OnSiteConsultancyCollectInfoActivity activity;
    public final List services;
    public final List<String> serviceNames;

    public CollectInfoServiceRaisedResponseListener(OnSiteConsultancyCollectInfoActivity activity, List services,
                                          List<String> serviceNames) {
        this.activity = activity;
        this.services = services;
        this.serviceNames = serviceNames;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Runs before any check, so the loader closes even for a null response.
        activity.loaderView.dismissUtecLoader(activity);
        if (response != null && "success".equals(response.getStatus())) {
            // A success with a null result falls through silently: no event, no dialog, no toast.
            if (((ValueAddedServiceRequestResponse) response).getResult() != null) {
                logServiceRaised("Success");
                // The dialog is stored on the activity, replacing any earlier reference it held.
                activity.dialog = new Dialog(activity.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                activity.dialog.setContentView(R.layout.activity_onsite_consultancy_successful);
                AppHelpers.setWindowBackgroundColor(activity.dialog.getWindow(), 0);
                // With cancelling off, back presses and outside taps cannot dismiss the dialog, so
                // only its two buttons leave it.
                activity.dialog.setCancelable(false);
                activity.dialog.show();
                // Both views are looked up in the dialog's layout; if either id is absent the
                // lookup returns null and the listener calls below throw.
                TextView confirm = activity.dialog.findViewById(R.id.track_request);
                ImageView close = activity.dialog.findViewById(R.id.close_button);
                confirm.setOnClickListener(new OnSiteConsultancyClickListener(activity));
                close.setOnClickListener(new CollectInfoClickListener(activity));
            }
        } else if (response != null && AppHelpers.isErrorCodeContaining(response, "E422")) {
            AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
        } else {
            logServiceRaised("Failed");
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    /** Facebook takes only strings, so the names go there flattened; CleverTap gets the list. */
    public void logServiceRaised(String status) {
        HashMap<String, String> facebookParams = new HashMap<>();
        // String.valueOf flattens the list, so [Plumbing, Painting] becomes the text "[Plumbing,
        // Painting]", and a null list becomes "null".
        facebookParams.put("ServiceName", String.valueOf(serviceNames));
        facebookParams.put("ServiceStatus", status);
        HashMap<String, Object> cleverTapParams = new HashMap<>();
        cleverTapParams.put("ServiceName", serviceNames);
        cleverTapParams.put("ServiceStatus", status);
        BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);
        FacebookUtils.logEventWithParams("Service Raised", facebookParams, activity);
    }
}
