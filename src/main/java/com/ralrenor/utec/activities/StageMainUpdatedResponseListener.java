/*
 * Handles the stage details reply. On success, it stores the stage list on the activity, hides the
 * scroll view, shows the simple stages layout and asks the activity to redraw the stages. Any
 * exception raised along the way, including one from the activity's update, ends in the default
 * error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class StageMainUpdatedResponseListener implements NetworkManagerListener {

    public final StageMainUpdatedActivity activity;

    public StageMainUpdatedResponseListener(StageMainUpdatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A null response or a status other than success skips the block and shows nothing.
        try {
            // A null status would throw and be caught below, which shows the default error, as
            // would a null result.
            if(response != null && response.getStatus().equalsIgnoreCase("success")) {
                StageUpdatedResponse stageUpdatedResponse = (StageUpdatedResponse) response;
                // The list is assigned before the views switch and updateStageViews runs, so the
                // update works on the new data.
                activity.stageDataList = stageUpdatedResponse.getResult().getEpicStageDetails();
                activity.scrollView.setVisibility(View.GONE);
                activity.simpleStagesLayout.setVisibility(View.VISIBLE);
                activity.updateStageViews();
            }
        } catch (Exception e) {
            // failures while processing the stage details show the default error
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
