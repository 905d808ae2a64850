/*
 * Completes a home-building stage update. On success it logs the epic and stage names as an event
 * with both CleverTap and Facebook. It then returns the stage map and the selected stage's name
 * and translated name to the calling screen with RESULT_OK, and finishes. When the error code
 * contains E422, the reply's error details are collected into the activity's errorDetailsList and
 * shown as toasts, or as one generic REST error toast when there are none. Any other failure gets
 * no feedback.
 */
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

public final class HomeBuildingStageUpdateListener implements NetworkManagerListener {
    public final HomeBuildingStagesProfileActivity homeBuildingStagesActivity;

    public HomeBuildingStageUpdateListener(HomeBuildingStagesProfileActivity homeBuildingStagesActivity) {
        this.homeBuildingStagesActivity = homeBuildingStagesActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(this.homeBuildingStagesActivity);
        // getStatus() is called on the reply directly, so a success reply must carry a non-null
        // status.
        if (response != null && response.getStatus().equals("success")) {
            // Two maps hold the same two keys because the CleverTap call takes String-to-Object
            // values and the Facebook helper takes String-to-String values.
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("EpicName", this.homeBuildingStagesActivity.epicName);
            HashMap<String, Object> claverTapEventParams = new HashMap<>();
            claverTapEventParams.put("EpicName", this.homeBuildingStagesActivity.epicName);
            requestParams.put("StageName", this.homeBuildingStagesActivity.selectedStageName);
            claverTapEventParams.put("StageName", this.homeBuildingStagesActivity.selectedStageName);
            BaseApplication.cleverTapApi.pushEvent("Home Building stage update", claverTapEventParams);
            FacebookUtils.logEventWithParams("Home Building stage update", requestParams, this.homeBuildingStagesActivity);
            // Reuses the intent that started this screen, so its original extras go back to the
            // caller along with the new ones.
            Intent mIntent = this.homeBuildingStagesActivity.getIntent();
            // The caller gets the full stage map and the chosen stage's name, stored and shown.
            // selectedStageIndex must be a valid index into stageData.
            mIntent.putExtra("map", this.homeBuildingStagesActivity.stageData);
            mIntent.putExtra("selectedStage", this.homeBuildingStagesActivity.stageData.get(this.homeBuildingStagesActivity.selectedStageIndex).getStageName());
            mIntent.putExtra("selectedStageTranslated", this.homeBuildingStagesActivity.stageData.get(this.homeBuildingStagesActivity.selectedStageIndex).getStageNameTranslated());
            this.homeBuildingStagesActivity.setResult(Activity.RESULT_OK, mIntent);
            this.homeBuildingStagesActivity.finish();
        } else if (AppHelpers.isErrorCodeContaining(response, "E422")) {
            // Cleared first so details from an earlier failed attempt are not shown again.
            this.homeBuildingStagesActivity.errorDetailsList.clear();
            AppHelpers.addErrorDetails(response, this.homeBuildingStagesActivity.errorDetailsList);
            if (!this.homeBuildingStagesActivity.errorDetailsList.isEmpty()) {
                // the helper handles the error detail at i and returns the next index
                for (int i = 0; i < this.homeBuildingStagesActivity.errorDetailsList.size(); i = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(response, i), this.homeBuildingStagesActivity.getApplicationContext(), 3, i, 1)) ;
            } else {
                AppHelpers.showRestErrorToast(response, this.homeBuildingStagesActivity.getApplicationContext(), 3);
            }
        }
    }
}
