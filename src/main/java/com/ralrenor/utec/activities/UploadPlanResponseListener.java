package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.UploadPlanResponseForDetailedEstimate;

/**
 * Handles the reply to a plan upload for a detailed estimate.
 */
public final class UploadPlanResponseListener implements NetworkManagerListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanResponseListener(final UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        UploadPlanActivityForDetailedEstimate activity = this.activity;

        // The loader is dismissed first, so it closes on every outcome.
        activity.loader.dismissUtecLoader(activity);
        // A null reply is treated like a failure, and the upload button is re-enabled so the user
        // can try again.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            activity.submitButton.setClickable(true);
            activity.submitButton.setEnabled(true);
            // When the reply carries no error object, the generic error message is shown instead.
            if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null) {
                AppHelpers.showRestErrorToast(restResponse, activity.getApplicationContext(), 3);
            } else {
                activity.submitButton.setClickable(true);
                activity.submitButton.setEnabled(true);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            activity.submitButton.setClickable(true);
            activity.submitButton.setEnabled(true);
            UploadPlanResponseForDetailedEstimate uploadPlanResponseForDetailedEstimate = (UploadPlanResponseForDetailedEstimate) restResponse;
            // On success, a null result keeps the user on this screen with the button re-enabled.
            if (uploadPlanResponseForDetailedEstimate.getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), uploadPlanResponseForDetailedEstimate.getResult().getData(), AndroidDesignHelper.TYPE_SUCCESS);
                Intent intent = new Intent(activity, DetailedEstimateListActivity.class);
                // DetailedEstimateListActivity reads this key; CLEAR_TOP returns to its existing
                // instance.
                intent.putExtra("estimate_id", activity.estimateId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

}
