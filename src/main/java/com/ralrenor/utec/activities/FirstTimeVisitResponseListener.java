/*
 * Network callback that routes the user after the first-visit check. On a "success" status it
 * reads hasVisited from the first result entry. It opens ConsultancyPackageServicesActivity when
 * that value parses to 1 and ConsultancyServicesMainActivity otherwise. A null result, or any
 * exception while reading it, shows the default error toast. Any other status does nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetFirstTimeUserVisitResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;

public final class FirstTimeVisitResponseListener implements NetworkManagerListener {

    public final ExpertHomeActivity activity;

    public FirstTimeVisitResponseListener(ExpertHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String LOG_TAG = ExpertHomeActivity.TAG;
        // Comparing from the literal means a null status simply fails the check; restResponse
        // itself must be non-null.
        if ("success".equals(restResponse.getStatus())) {
            try {
                // The cast assumes a GetUserVisitedFirstTimeResponse. Any other type throws
                // ClassCastException, which is caught below and shows the error toast.
                GetUserVisitedFirstTimeResponse visitedResponse = (GetUserVisitedFirstTimeResponse) restResponse;
                if (visitedResponse.getResult() != null) {
                    // Only the first result entry is read; an empty result list throws and
                    // shows the default error toast below.
                    String hasVisited = visitedResponse.getResult().get(0).getHasVisited();
                    // A null hasVisited, or any number other than 1 such as "0", leads to the main
                    // services screen. A non-numeric value throws NumberFormatException and ends
                    // in the error toast instead.
                    if(hasVisited != null && Integer.parseInt(hasVisited) == 1){
                        Intent consultancyIntent = new Intent(this.activity, ConsultancyPackageServicesActivity.class);
                        this.activity.startActivity(consultancyIntent);
                    }else{
                        Intent intent = new Intent(this.activity.getApplicationContext(),ConsultancyServicesMainActivity.class);
                        this.activity.startActivity(intent);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }

            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
