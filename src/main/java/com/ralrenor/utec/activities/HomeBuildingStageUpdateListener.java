package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;
import java.util.Objects;
import android.app.Activity;

/**
 * Handles the result of a stage update. On success it logs the update, returns the stages to the
 * caller and finishes the activity.
 */
public final class HomeBuildingStageUpdateListener implements NetworkManagerListener {
    public final HomeBuildingStagesProfileActivity homeBuildingStagesActivity;

    public HomeBuildingStageUpdateListener(HomeBuildingStagesProfileActivity homeBuildingStagesActivity) {
        this.homeBuildingStagesActivity = homeBuildingStagesActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        HomeBuildingStagesProfileActivity localThis = this.homeBuildingStagesActivity;
        Objects.requireNonNull(localThis);
        // Calls getStatus() on a non-null response, so a null status throws here.
        if (response != null && response.getStatus().equals("success")) {
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("EpicName", localThis.epicName);
            HashMap<String, Object> claverTapEventParams = new HashMap<>();
            claverTapEventParams.put("EpicName", localThis.epicName);
            requestParams.put("StageName", localThis.selectedStageName);
            claverTapEventParams.put("StageName", localThis.selectedStageName);
            BaseApplication.cleverTapApi.pushEvent("Home Building stage update", claverTapEventParams);
            FacebookUtils.logEventWithParams("Home Building stage update", requestParams, localThis);
            Intent mIntent = localThis.getIntent();
            // The caller gets the full stage map and the chosen stage's name, stored and shown.
            // selectedStageIndex must be a valid index into stageData.
            mIntent.putExtra("map", localThis.stageData);
            mIntent.putExtra("selectedStage", localThis.stageData.get(localThis.selectedStageIndex).getStageName());
            mIntent.putExtra("selectedStageTranslated", localThis.stageData.get(localThis.selectedStageIndex).getStageNameTranslated());
            // -1 is Activity.RESULT_OK.
            localThis.setResult(Activity.RESULT_OK, mIntent);
            localThis.finish();
        } else if (AppHelpers.isErrorCodeContaining(response, "E422")) {
            localThis.errorDetailsList.clear();
            AppHelpers.addErrorDetails(response, localThis.errorDetailsList);
            // When there are no per-field details, a single general error is shown instead.
            if (!localThis.errorDetailsList.isEmpty()) {
                // the helper handles the error detail at i and returns the next index
                for (int i = 0; i < localThis.errorDetailsList.size(); i = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(response, i), localThis.getApplicationContext(), 3, i, 1)) ;
            } else {
                AppHelpers.showRestErrorToast(response, localThis.getApplicationContext(), 3);
            }
        }
    }
}
