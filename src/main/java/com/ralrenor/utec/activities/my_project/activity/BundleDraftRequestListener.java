/*
 * Handles the reply to a draft-request call made from the bundle activity. It dismisses the
 * loader, then on a success status casts the reply to the 3D draft response and routes by service
 * name. Names containing "3D" store the draft through the 3D preference path; others use the
 * general path keyed by the service tab. In both branches, a non-empty category other than Normal
 * or atypical opens a requirements screen, and any other category opens the payment screen flagged
 * unpaid with a 3D or 2D request type. Error replies show the server message; anything else,
 * including any exception, shows the default error toast.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PaymentSuccessfulActivity;
import com.ralrenor.utec.activities.RequirementsMainScreenActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;

import java.util.Locale;

public final class BundleDraftRequestListener implements NetworkManagerListener<String> {

    public final MyProjectBundleSRActivity activity;
    public final long serviceRequestId;
    public final String requestCategory;

    public BundleDraftRequestListener(MyProjectBundleSRActivity activity, long serviceRequestId, String requestCategory) {
        this.activity = activity;
        this.serviceRequestId = serviceRequestId;
        this.requestCategory = requestCategory;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        // The loader is dismissed before the try, so it closes on every outcome, including
        // failures caught below.
        this.activity.binding.loaderView.dismissUtecLoader(this.activity);
        try {
         if (restResponse!=null&&"success".equalsIgnoreCase(restResponse.getStatus())) {
            // A success reply of any other type throws here and ends in the default error toast
            // through the catch.
            ReturnDraftRequestResponseThreeD responseThreeD = (ReturnDraftRequestResponseThreeD) restResponse;

            // The match is case-sensitive and may fall anywhere in the name; a null payload,
            // personal info or name throws and is reported as the default error.
            if(responseThreeD.payload.personalInfo.serviceName.contains("3D")){
                AppPreferences.applyThreedDraftResponse(restResponse,this.serviceRequestId);
                // Example: category "Bundle" opens the 3D requirements flow, while "normal",
                // "ATYPICAL", an empty string or null all fall to the payment screen.
                if (!TextUtils.isEmpty(this.requestCategory) && !this.requestCategory.equalsIgnoreCase("Normal")&& !this.requestCategory.toLowerCase(Locale.ROOT).equalsIgnoreCase("atypical")) {
                    //Open Threed Flow
                    ThreedDataSingleton.getInstance().serviceRequestId = this.serviceRequestId;


                    // Only from_where is put in this intent; the request id reaches the 3D flow
                    // solely through the singleton set just above.
                    Intent mainScreenIntent = new Intent(this.activity, RequirementsScreen3D.class);
                    mainScreenIntent.putExtra("from_where", true);
                    this.activity.startActivity(mainScreenIntent);
                } else {
                    Intent mainScreenIntent = new Intent(this.activity, PaymentSuccessfulActivity.class);
                    mainScreenIntent.putExtra("serviceRequestId", this.serviceRequestId);
                    mainScreenIntent.putExtra("requestType", "3D_DESIGN");
                    mainScreenIntent.putExtra("paymentNotCompleted", true);
                    this.activity.startActivity(mainScreenIntent);
                }

            }else{

                // Non-3D drafts are stored under the service tab from the SR info, so srInfo must
                // be present here.
                AppPreferences.applyDraftResponse(restResponse, responseThreeD.payload.srInfo.serviceTab, this.serviceRequestId);
                if (!TextUtils.isEmpty(this.requestCategory) && !this.requestCategory.equalsIgnoreCase("Normal")&& !this.requestCategory.toLowerCase(Locale.ROOT).equalsIgnoreCase("atypical")) {
                    Intent mainScreenIntent = new Intent(this.activity, RequirementsMainScreenActivity.class);
                    mainScreenIntent.putExtra("from_where", true);
                    this.activity.startActivity(mainScreenIntent);
                } else {
                    Intent mainScreenIntent = new Intent(this.activity, PaymentSuccessfulActivity.class);
                    mainScreenIntent.putExtra("serviceRequestId", this.serviceRequestId);
                    mainScreenIntent.putExtra("requestType", "2D_DESIGN");
                    mainScreenIntent.putExtra("paymentNotCompleted", true);
                    this.activity.startActivity(mainScreenIntent);
                }

            }

        } else if (restResponse!=null&&"error".equalsIgnoreCase(restResponse.getStatus())) {
            // An error status whose exception or error body is null throws inside the try and
            // shows the default message instead.
            AndroidDesignHelper.showRedToast(this.activity, restResponse.getException().error.message);
        } else {
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
        } catch (Exception ex) {
            ex.getMessage();
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
    }
}
