/*
 * Submits extra plan images and a comment for a detailed estimate when the network is available.
 * It shows the loader, builds the request from the activity's image list, comment field and plan
 * id, and sends it with UploadPlanResponseListener handling the reply. If the network check fails
 * or sending throws a RestError, the submit button is made clickable and enabled again. The
 * RestError path also dismisses the loader and shows an error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects.UploadPlanRequestForDetailedEstimate;

public final class UploadPlanClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanClickListener(UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
            activity.loader.showUtecLoader(activity);
            // An empty comment field sends an empty string rather than null.
            final String commentStr = !AppHelpers.isEditTextEmpty(activity.commentEditText) ?
                    activity.commentEditText.getText().toString() : "";
            //DetailedEstimate-UploadPlan
            UploadPlanRequestForDetailedEstimate request = new UploadPlanRequestForDetailedEstimate();
            // An empty image list is sent as null instead of as an empty list.
            if (!activity.imageList.isEmpty()) {
                request.setImages(activity.imageList);
            } else {
                request.setImages(null);
            }

            request.setComment(commentStr);
            request.setId(activity.planId);
            try {
                DetailedEstimationServiceCommunicator.initialize(activity.getApplicationContext())
                        .addMoreImages(request, new UploadPlanResponseListener(activity));
            } catch (RestError re) {
                activity.submitButton.setClickable(true);
                activity.submitButton.setEnabled(true);
                activity.loader.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }

        } else {
            // No loader was shown on this path, so only the button is restored.
            activity.submitButton.setClickable(true);
            activity.submitButton.setEnabled(true);
        }
    }
}
