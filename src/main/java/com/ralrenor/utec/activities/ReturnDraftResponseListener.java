/*
 * Handles the reply to returning a draft service request from the main screen. After the loader is
 * dismissed, a success reply is split by whether the service name contains 3D. Its draft data is
 * stored through AppPreferences, and paymentType then decides between the payment-pending
 * PaymentSuccessfulActivity and the matching requirements screen. Error replies show the server's
 * message; other replies and any exception show the default error message.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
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

import java.util.Objects;

public final class ReturnDraftResponseListener implements NetworkManagerListener {
    public final MainActivity mainActivity;
    /**
     * Both values come from the caller: serviceRequestId is stored with the draft and passed on,
     * and paymentType picks the next screen.
     */
    public final long serviceRequestId;
    public final String paymentType;

    public ReturnDraftResponseListener(MainActivity mainActivity, long serviceRequestId, String paymentType) {
        this.mainActivity = mainActivity;
        this.serviceRequestId = serviceRequestId;
        this.paymentType = paymentType;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Activity activity = this.mainActivity;
        Objects.requireNonNull(activity);
        // Dismissed before anything else so the loader goes away even when handling throws.
        MainActivity.binding.loaderView.dismissUtecLoader(activity);
        try {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                ReturnDraftRequestResponseThreeD response = (ReturnDraftRequestResponseThreeD) restResponse;
                // Each link from payload to service name must be non-null; a null anywhere is
                // caught below and shown as the default error.
                if (response.getPayload().getPersonalInfo().getServiceName().contains("3D")) {
                    AppPreferences.applyThreedDraftResponse(restResponse, this.serviceRequestId);
                    // A null or empty paymentType counts the same as Normal, with case ignored.
                    // For example, null, "" and "NORMAL" all open the payment screen, and any
                    // other value goes to the requirements flow.
                    if (TextUtils.isEmpty(this.paymentType) || this.paymentType.equalsIgnoreCase("Normal")) {
                        Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", this.serviceRequestId);
                        intent.putExtra("requestType", "3D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        activity.startActivity(intent);
                    } else {
                        // The 3D requirements screen gets the id through ThreedDataSingleton
                        // rather than an extra, so it is set before startActivity.
                        ThreedDataSingleton.getInstance().setServiceRequestId(this.serviceRequestId);
                        Intent intent = new Intent(activity, RequirementsScreen3D.class);
                        intent.putExtra("from_where", true);
                        activity.startActivity(intent);
                    }
                } else {
                    // The non-3D path stores the draft together with the request's service tab.
                    AppPreferences.applyDraftResponse(restResponse, response.payload.srInfo.serviceTab, this.serviceRequestId);
                    if (TextUtils.isEmpty(this.paymentType) || this.paymentType.equalsIgnoreCase("Normal")) {
                        Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", this.serviceRequestId);
                        intent.putExtra("requestType", "2D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
                        intent.putExtra("from_where", true);
                        activity.startActivity(intent);
                    }
                }
            } else if (restResponse != null && "error".equalsIgnoreCase(restResponse.getStatus())) {
                // Expects an error reply to carry exception and error objects; if either is
                // missing, the catch shows the default message instead.
                AndroidDesignHelper.showTimedErrorToast(activity, restResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception ex) {
            String exceptionMessage = ex.getMessage();
            AndroidDesignHelper.showTimedErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
