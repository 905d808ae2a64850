/*
 * Handles the existing-service lookup on the on-site consultancy reschedule screen and decides
 * whether to submit the request. A success with an empty result list always submits, and a
 * non-empty list submits under the flag rule below. A null result does nothing, and a non-success
 * status shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ExistingServiceDetailsResponse;

public final class OnSiteExistingServiceResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public OnSiteExistingServiceResponseListener(OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before any branch, so it is gone even when nothing is submitted.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus()) ) {
            ExistingServiceDetailsResponse existingServiceDetailsResponse = (ExistingServiceDetailsResponse) response;

            // A success with a null result ends here without a submit or a toast.
            if(existingServiceDetailsResponse.getResult()!=null){

                if(existingServiceDetailsResponse.getResult().size()>0){

                    // With results present, a non-empty flag must equal "reschedule" in
                    // any case; an empty one always submits.
                    if(!TextUtils.isEmpty(activity.flag)){
                        // Any other non-empty flag leaves the request unsent and shows no message.
                        if(activity.flag.equalsIgnoreCase("reschedule")){
                            activity.submitRequest();
                        }
                    }else{
                        activity.submitRequest();
                    }


                }else{
                    // An empty list submits whatever the flag holds.
                    activity.submitRequest();
                }

            }

        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
