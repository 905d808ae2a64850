/*
 * Handles the reply to uploading a layout plan for a detailed estimate. The loader is dismissed
 * and the submit button enabled again on every path, so the user can resubmit. A failure shows
 * either the server's error or the default error, and a success with a result shows a confirmation
 * and returns to the main screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.UploadPlanResponse;

public final class LayoutPlanUploadResponseListener implements NetworkManagerListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public LayoutPlanUploadResponseListener(UploadPlanActivityForDetailedEstimate uploadPlanActivity) {
        this.activity = uploadPlanActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.loader.dismissUtecLoader(this.activity);
        String message = "Response " + restResponse;
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            this.activity.submitButton.setClickable(true);
            this.activity.submitButton.setEnabled(true);
            // Without an exception and its error object there is nothing for showRestErrorToast to
            // read, so the default message is shown instead.
            if (restResponse == null || restResponse.getException() == null || restResponse.getException().getError() == null) {
                this.activity.submitButton.setClickable(true);
                this.activity.submitButton.setEnabled(true);
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                return;
            }
            AppHelpers.showRestErrorToast(restResponse, this.activity.getApplicationContext(), 3);
            return;
        }
        this.activity.submitButton.setClickable(true);
        this.activity.submitButton.setEnabled(true);
        // A success without a result leaves the user on this screen with the button enabled and no
        // message.
        if (((UploadPlanResponse) restResponse).getResult() != null) {
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.hp_upload_plan_success), AndroidDesignHelper.TYPE_SUCCESS);
            Intent intent = new Intent(this.activity, MainActivity.class);
            // With CLEAR_TOP, a main activity already in the task has every screen above it closed
            // before it is shown again.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("confirm_flag", "2");
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
