/*
 * Handles the pincode search response for the loan applicant screen. When the status is "success"
 * in any letter case and results exist, it stores the first result's depot name in shared
 * preferences. If that stored depot is non-empty, it pushes a CleverTap "Screens" event carrying
 * the screen name and depot through the activity's requestFields map.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessageDetails;
import com.ralrenor.utec.restObjects.ResponseMessage;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.PincodeSearchResponse;

import kotlin.text.StringsKt;

public final class PincodeSearchListener implements NetworkManagerListenerMessageDetails {
    public final LoanApplicantDetailsActivity activity;
    public PincodeSearchListener(LoanApplicantDetailsActivity loanApplicantDetailsActivity) {
        this.activity = loanApplicantDetailsActivity;
    }

    @Override
    public final void onMessageDetailsResponse(ResponseMessage restResponse) {
        String tag = LoanApplicantDetailsActivity.TAG;
        try {
            if (StringsKt.equals(restResponse.status, "success", true)) {
                // An empty result list does nothing and keeps whatever depot was stored before. A
                // non-success status also does nothing and shows no error.
                if (((PincodeSearchResponse) restResponse).result.size() > 0) {
                    SharedPreferencesHelper.getInstance().setLocationDepot(((PincodeSearchResponse) restResponse).result.get(0).depot_name);
                    if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
                        this.activity.requestFields.put("ScreenName", "Screen_Finance_Personal Details");
                        this.activity.requestFields.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
                        BaseApplication.cleverTapApi.pushEvent("Screens", this.activity.requestFields);
                    }
                }
            }
        } catch (Exception e) {
            // Errors such as a null response, or a response that is not a PincodeSearchResponse,
            // are printed and then shown as a timed error toast.
            e.printStackTrace();
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
