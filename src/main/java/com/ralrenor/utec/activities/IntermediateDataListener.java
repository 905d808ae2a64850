/*
 * Handles the intermediate-data network reply for MainActivity: on a "success" status it takes the
 * last entry of the result list as the current data, stores it on the activity and shows the
 * customer data popup.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.IntermediateDataListResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.IntermediateDataResponse;

public final class IntermediateDataListener implements NetworkManagerListener {
    public final MainActivity activity;

    public IntermediateDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null response is ignored with no toast, unlike failures inside the try block.
        if (restResponse != null) {
            try {
                // The match is exact and case-sensitive; a null status throws here and ends in the
                // error toast below.
                if (restResponse.getStatus().equals("success")) {
                    IntermediateDataResponse response = (IntermediateDataResponse) restResponse;

                    // With a null or empty list nothing changes; with three entries, index 2 is
                    // used.
                    if (response.getResult() != null && response.getResult().size() > 0) {

                        activity.intermediateData = response.getResult().get(response.getResult().size() - 1);// Get the latest intermediate information
                        activity.showCustomerDataPopup(response.getResult().get(response.getResult().size() - 1));
                    }
                }
            } catch (
                    Exception e) {
                AppHelpers.showMainToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        }
    }
}
