/*
 * Handles the reply to submitted service feedback, hiding the loader first. A null or failed
 * response shows the default error toast. A success logs a "Feedback provided via app" event to
 * CleverTap and Facebook with the service name and SRID, then shows the thank-you popup in the
 * activity's dialog, or the error toast when the result is missing.
 */
package com.ralrenor.utec.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.updateDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class ServiceFeedbackResponseListener implements NetworkManagerListener {
    public final FeedbackServiceActivity activity;
    public final String serviceName;
    public final long srid;

    public ServiceFeedbackResponseListener(FeedbackServiceActivity feedbackServiceActivity, String serviceName, long srid) {
        this.activity = feedbackServiceActivity;
        this.serviceName = serviceName;
        this.srid = srid;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is hidden before any branch runs, so it is removed whatever the outcome.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        StringBuilder stringBuilder = new StringBuilder("Response ");
        stringBuilder.append(restResponse);
        // Null and non-success responses take separate branches, but both show the same default
        // error message.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            if (restResponse != null) {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            } else {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // A success response is cast to updateDesignResponse, and the cast throws
            // ClassCastException if the object is of another type.
            updateDesignResponse updatedesignresponse = (updateDesignResponse) restResponse;
            // The SRID is boxed once and passed with the "SRID" key alongside both analytics maps
            // in every branch below.
            Long value = Long.valueOf(this.srid);
            // These checks compare contents, so each branch matches any string equal to its
            // service name.
            if ("2D Plan".equals(this.serviceName)) {
                // Two maps are built, one for the CleverTap event and one for the Facebook event,
                // and each starts with the same ServiceName entry.
                HashMap createSingleEntryMap = AppHelpers.createSingleEntryMap("ServiceName", this.serviceName);
                HashMap createSingleEntryMap2 = AppHelpers.createSingleEntryMap("ServiceName", this.serviceName);
                AppHelpers.putLongMaps(value, createSingleEntryMap2, "SRID", createSingleEntryMap, "SRID", value);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", createSingleEntryMap);
                FacebookUtils.logEventWithParams("Feedback provided via app", createSingleEntryMap2, this.activity);
            } else if ("3D Plan".equals(this.serviceName)) {
                // The "3D Plan" service is reported under the name "3D Elevation", so events from
                // this listener never carry "3D Plan".
                HashMap createSingleEntryMap = AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                HashMap createSingleEntryMap2 = AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
                AppHelpers.putLongMaps(value, createSingleEntryMap2, "SRID", createSingleEntryMap, "SRID", value);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", createSingleEntryMap);
                FacebookUtils.logEventWithParams("Feedback provided via app", createSingleEntryMap2, this.activity);
            } else if ("VR".equals(this.serviceName)) {
                HashMap createSingleEntryMap = AppHelpers.createSingleEntryMap("ServiceName", "VR");
                HashMap createSingleEntryMap2 = AppHelpers.createSingleEntryMap("ServiceName", "VR");
                AppHelpers.putLongMaps(value, createSingleEntryMap2, "SRID", createSingleEntryMap, "SRID", value);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", createSingleEntryMap);
                FacebookUtils.logEventWithParams("Feedback provided via app", createSingleEntryMap2, this.activity);
            } else {
                HashMap createSingleEntryMap = AppHelpers.createSingleEntryMap("ServiceName", this.serviceName);
                HashMap createSingleEntryMap2 = AppHelpers.createSingleEntryMap("ServiceName", this.serviceName);
                AppHelpers.putLongMaps(value, createSingleEntryMap2, "SRID", createSingleEntryMap, "SRID", value);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", createSingleEntryMap);
                FacebookUtils.logEventWithParams("Feedback provided via app", createSingleEntryMap2, this.activity);
            }
            // A success status with a null result counts as a failure and falls through to the
            // error toast below.
            if (updatedesignresponse.getResult() != null) {
                // The activity's existing dialog is reused by swapping its content for the
                // thank-you layout.
                this.activity.dialog.setContentView(R.layout.popup_service_feedback_okay);
                AppHelpers.setWindowColor(0, AppHelpers.configureDialogWindow(this.activity.dialog, -2, -2, 17));
                TextView textView = (TextView) this.activity.dialog.findViewById(R.id.action_button);
                this.activity.dialog.setCancelable(true);
                this.activity.dialog.show();
                // Clicks on the popup's action button go to the activity's own onClick, and
                // because the dialog is cancelable, Back can also close it.
                textView.setOnClickListener(this.activity);
                return;
            }
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
