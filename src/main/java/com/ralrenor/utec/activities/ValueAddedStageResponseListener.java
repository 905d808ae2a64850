/*
 * Reads the user's saved stage ids from a successful stage-details reply and moves the activity's
 * stage spinner to the matching position. The ids stored under key "3" of the result are kept in
 * selectedStageIds. The spinner position comes from the first id found in a fixed priority order.
 * A failed, empty or unmatched reply leaves the spinner where it was.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class ValueAddedStageResponseListener implements NetworkManagerListener
{
    public final ValueAddedServicesActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        final String tag = ValueAddedServicesActivity.TAG;
        Objects.requireNonNull(this.activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            AppHelpers.concatStringRest("processStageDetails: ", restResponse);
            final MainStageResponse mainStageResponse = (MainStageResponse)restResponse;
            if (!mainStageResponse.getResult().isEmpty()) {
                // The value under "3" is cast to an ArrayList of Integer. A missing key leaves
                // selectedStageIds null and the spinner untouched.
                this.activity.selectedStageIds = (ArrayList<Integer>)mainStageResponse.getResult().get("3");
                if (this.activity.selectedStageIds != null) {
                    // Ids are tested in the order 18, 30, 16, 19, 15, 14, 13, then 12 or 11, and
                    // the first hit wins. For example, ids [13, 19] select position 6, not 3.
                    if (this.activity.selectedStageIds.contains(18)) {
                        this.activity.stageSpinner.setSelection(9);
                    }
                    else if (this.activity.selectedStageIds.contains(30)) {
                        this.activity.stageSpinner.setSelection(8);
                    }
                    else if (this.activity.selectedStageIds.contains(16)) {
                        this.activity.stageSpinner.setSelection(7);
                    }
                    else if (this.activity.selectedStageIds.contains(19)) {
                        this.activity.stageSpinner.setSelection(6);
                    }
                    else if (this.activity.selectedStageIds.contains(15)) {
                        this.activity.stageSpinner.setSelection(5);
                    }
                    else if (this.activity.selectedStageIds.contains(14)) {
                        this.activity.stageSpinner.setSelection(4);
                    }
                    else if (this.activity.selectedStageIds.contains(13)) {
                        this.activity.stageSpinner.setSelection(3);
                    }
                    else if (this.activity.selectedStageIds.contains(12) || this.activity.selectedStageIds.contains(11)) {
                        this.activity.stageSpinner.setSelection(1);
                    }
                }
            }
        }
    }
    
    public ValueAddedStageResponseListener(final ValueAddedServicesActivity activity) {
        this.activity = activity;
    }
}
