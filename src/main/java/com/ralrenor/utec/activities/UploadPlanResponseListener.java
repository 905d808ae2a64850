/*
 * Handles the reply to uploading a plan for a detailed estimate. The loader is closed first, and
 * the submit button is made clickable and enabled again on both the failure and success paths. A
 * failure shows the server's error toast when the reply carries an error, and the generic error
 * toast otherwise. A success with a result shows the result's data text as a success toast, then
 * returns to DetailedEstimateListActivity for the same estimate and finishes this screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.responseObjects.UploadPlanResponseForDetailedEstimate;

public final class UploadPlanResponseListener implements NetworkManagerListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanResponseListener(final UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {

        // Closing the loader before inspecting the reply means it goes away on every outcome,
        // including a null reply.
        this.activity.loader.dismissUtecLoader(this.activity);
        // A null reply counts as failure, and the short-circuit stops getStatus from being called
        // on null.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            this.activity.submitButton.setClickable(true);
            this.activity.submitButton.setEnabled(true);
            if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null) {
                AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            } else {
                this.activity.submitButton.setClickable(true);
                this.activity.submitButton.setEnabled(true);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            this.activity.submitButton.setClickable(true);
            this.activity.submitButton.setEnabled(true);
            UploadPlanResponseForDetailedEstimate uploadPlanResponseForDetailedEstimate = (UploadPlanResponseForDetailedEstimate) restResponse;
            // A success reply with a null result shows no toast and leaves the user on this
            // screen.
            if (uploadPlanResponseForDetailedEstimate.getResult() != null) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), uploadPlanResponseForDetailedEstimate.getResult().getData(), AndroidDesignHelper.TYPE_SUCCESS);
                Intent intent = new Intent(this.activity, DetailedEstimateListActivity.class);
                intent.putExtra("estimate_id", this.activity.estimateId);
                // CLEAR_TOP returns to an existing DetailedEstimateListActivity in the task and
                // closes the screens above it, instead of stacking a new one; finish() also closes
                // this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        }
    }

}
