/*
 * Handles the reply after FeedbackRatingActivity submits feedback. On success with a result, it
 * logs a "Feedback provided via app" event with the service name and request id to both analytics
 * channels. It then opens VRFeedbackActivity with the plan details, finishes the rating screen and
 * shows the server's message as a success toast. A failed reply shows its REST error, and a null
 * reply shows the default error message.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class FeedbackRatingResponseListener implements NetworkManagerListener {
    public final FeedbackRatingActivity activity;

    public FeedbackRatingResponseListener(final FeedbackRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse object) {
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response " + object;
        Long serviceRequestId = activity.serviceRequestId;

        // The null check protects both branches below. A success reply with a null result does
        // nothing beyond dismissing the loader.
        if (object != null && "success".equals(object.getStatus())) {
            final SketchTo2DDesignResponse response = (SketchTo2DDesignResponse) object;
            if (response.getResult() != null) {
                // Each analytics call below gets its own map. putLongMaps receives both maps
                // together with the SRID key and the service request id.
                final HashMap firstParams = AppHelpers.createSingleEntryMap("ServiceName", "VR");
                final HashMap secondParams = AppHelpers.createSingleEntryMap("ServiceName", "VR");
                AppHelpers.putLongMaps(serviceRequestId, firstParams, "SRID", secondParams, "SRID", serviceRequestId);

                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", secondParams);
                FacebookUtils.logEventWithParams("Feedback provided via app", firstParams, activity);
                // Every value the next screen needs is copied from the rating activity into the
                // bundle, because this activity is finished right after the launch.
                final Intent intent = new Intent(activity, VRFeedbackActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", activity.serviceRequestId);
                bundle.putString("resourcePath", activity.resourcePath);
                bundle.putString("plan_name", activity.planName);
                bundle.putString("plan_image_url", activity.planImageUrl);
                bundle.putString("plan_area", activity.planArea);
                bundle.putString("plan_price", activity.planPrice);
                bundle.putBoolean("IS_FINAL", activity.isFinal);
                bundle.putString("rating_status", activity.rating);
                bundle.putString("plan_room", activity.planRoom);
                bundle.putString("plan_floor", activity.planFloor);
                bundle.putString("plan_date", activity.planDate);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
                // The toast uses the application context, so it still appears after the activity
                // has been finished.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
            }
        } else if (object != null) {
            AppHelpers.showRestErrorToast(object, activity.getApplicationContext(), 3);
        } else {
            final String errorMsg = activity.getResources().getString(R.string.common_default_error_message);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), errorMsg, AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
