/*
 * Handles a network reply for the request identified by requestId: it hides the loader, reports
 * failures as toasts, and on success saves the draft through AppPreferences and opens the next
 * screen. A success reply is cast to ReturnDraftRequestResponseThreeD, and its service name picks
 * the 3D or the 2D path; flowType then chooses between PaymentSuccessfulActivity and a
 * requirements screen. Any exception inside, such as a failed cast or a null payload field, ends
 * in the default error toast.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;

public final class OtpResponseListener implements NetworkManagerListener {

    public final OnboardingOTPActivity activity;
    public final long requestId;
    public final String flowType;

    public OtpResponseListener(final OnboardingOTPActivity activity, final long requestId, final String flowType) {
        this.activity = activity;
        this.requestId = requestId;
        this.flowType = flowType;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before any check, so it closes on every outcome, errors
        // included.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        try {
            if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
                // A null reply, or one whose status is neither success nor error, gets the default
                // message; status error shows the message carried in the response's exception, and
                // "ERROR" matches too because case is ignored.
                if (response == null || !"error".equalsIgnoreCase(response.getStatus())) {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, response.getException().getError().getMessage());
                }
            } else if (((ReturnDraftRequestResponseThreeD) response).getPayload().getPersonalInfo().getServiceName().contains("3D")) {
                AppPreferences.applyThreedDraftResponse(response, this.requestId);
                // A null or empty flowType, or "Normal" in any case, counts as the normal flow and
                // opens the payment screen with paymentNotCompleted true; the return skips the
                // requirements screen.
                if (TextUtils.isEmpty(this.flowType) || this.flowType.equalsIgnoreCase("Normal")) {
                    Intent intent = new Intent(this.activity, PaymentSuccessfulActivity.class);
                    intent.putExtra("serviceRequestId", this.requestId);
                    intent.putExtra("requestType", "3D_DESIGN");
                    intent.putExtra("paymentNotCompleted", true);
                    this.activity.startActivity(intent);
                    return;
                }
                // Only the 3D path records the request id in ThreedDataSingleton before opening
                // RequirementsScreen3D; the 2D path passes the id on to nothing but
                // AppPreferences.
                ThreedDataSingleton.getInstance().setServiceRequestId(this.requestId);
                Intent requirementsIntent = new Intent(this.activity, RequirementsScreen3D.class);
                requirementsIntent.putExtra("from_where", true);
                this.activity.startActivity(requirementsIntent);
            } else {
                ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD = (ReturnDraftRequestResponseThreeD) response;
                // The 2D path also hands the serviceTab from the payload's srInfo to
                // AppPreferences.
                AppPreferences.applyDraftResponse(response, returnDraftRequestResponseThreeD.payload.srInfo.serviceTab, this.requestId);
                if (TextUtils.isEmpty(this.flowType) || this.flowType.equalsIgnoreCase("Normal")) {
                    Intent paymentIntent = new Intent(this.activity, PaymentSuccessfulActivity.class);
                    paymentIntent.putExtra("serviceRequestId", this.requestId);
                    paymentIntent.putExtra("requestType", "2D_DESIGN");
                    paymentIntent.putExtra("paymentNotCompleted", true);
                    this.activity.startActivity(paymentIntent);
                    return;
                }
                Intent requirementsIntent = new Intent(this.activity, RequirementsMainScreenActivity.class);
                requirementsIntent.putExtra("from_where", true);
                this.activity.startActivity(requirementsIntent);
            }
        } catch (Exception e) {
            e.getMessage();
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
