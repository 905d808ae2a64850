/*
 * Handles the confirm button of a dialog about a detailed estimate. It closes the dialog, then
 * chooses a service call by the activity's isFinalized string. Any value other than "0" or "false"
 * (case ignored) sends removeEstimate with a DetailedEstimationResponseListener; "0" or "false"
 * sends finalizeEstimate with a FinalizeEstimationListener. Both paths build a
 * FinalizeDetailedEstimateRequest from estimateId, show the loader and check the network. The
 * loader is hidden here only when the network check fails or a RestError is thrown.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.FinalizeDetailedEstimateRequest;

public final class DetailedEstimateFinalizeClickListener implements View.OnClickListener {

    public final DetailedEstimationDetailsActivity activity;

    /**
     * The dialog that is closed first on every click, before any request is made.
     */
    public final Dialog d;

    public DetailedEstimateFinalizeClickListener(final DetailedEstimationDetailsActivity activity, final Dialog d) {
        this.activity = activity;
        this.d = d;
    }

    @Override
    public final void onClick(View v) {
        d.dismiss();
        // isFinalized must not be null, or this throws NullPointerException. For example, "1" or
        // "TRUE" takes the remove branch, while "0" or "False" takes the finalize branch.
        if(!activity.isFinalized.equalsIgnoreCase("0") && !activity.isFinalized.equalsIgnoreCase("false")) {
            int estiId =  activity.estimateId;
            activity.showLoader();
            // When the network check fails, the loader is hidden and no request is sent.
            if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                FinalizeDetailedEstimateRequest request = new FinalizeDetailedEstimateRequest(estiId);
                try {
                    DetailedEstimationServiceCommunicator serviceCommunicator = DetailedEstimationServiceCommunicator.initialize(activity.getApplicationContext());
                    serviceCommunicator.removeEstimate(request, new DetailedEstimationResponseListener(activity));
                } catch (RestError restError) {
                    // A RestError from initialize or removeEstimate hides the loader and shows the
                    // default error toast.
                    activity.hideLoader();
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                activity.hideLoader();
            }

        } else {

            int estiId = activity.estimateId;
            activity.showLoader();
            if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                FinalizeDetailedEstimateRequest request = new FinalizeDetailedEstimateRequest(estiId);
                try {
                    DetailedEstimationServiceCommunicator serviceCommunicator = DetailedEstimationServiceCommunicator.initialize(activity.getApplicationContext());
                    // Same request type as the other branch, but a different service call and
                    // response listener.
                    serviceCommunicator.finalizeEstimate(request, new FinalizeEstimationListener(activity));
                } catch (RestError restError) {
                    activity.hideLoader();
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            } else {
                activity.hideLoader();
            }

        }
    }
}
