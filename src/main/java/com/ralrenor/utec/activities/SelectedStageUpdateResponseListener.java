/*
 * Handles the reply to a home building stage update. On failure it shows toasts only for E422
 * validation errors. On success it logs the chosen stage to CleverTap and Facebook, returns the
 * stage name and its translation as the activity result, and finishes the activity.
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
import android.app.Activity;

public final class SelectedStageUpdateResponseListener implements NetworkManagerListener {
    public final StageMainUpdatedActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null response or any status other than "success" ends in this branch, and failures
        // without an E422 code return silently.
        if (restResponse == null || !restResponse.getStatus().equals("success")) {
            if (AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
                activity.errorDetailsList.clear();
                AppHelpers.addErrorDetails(restResponse, activity.errorDetailsList);
                if (!activity.errorDetailsList.isEmpty()) {
                    int index = 0;
                    while (index < activity.errorDetailsList.size()) {
                        // The index for the next pass comes from showErrorDetailsToast's return
                        // value, and the loop ends once that index reaches the size of
                        // errorDetailsList.
                        index = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(restResponse, index), activity.getApplicationContext(), 3, index, 1);
                    }
                    return;
                }
                // This runs when an E422 reply yields no details, so a single error toast built
                // from the response is shown instead.
                AppHelpers.showRestErrorToast(restResponse, activity.getApplicationContext(), 3);
                return;
            }
            return;
        }
        // Two maps carry the same epic and stage names because the CleverTap call takes Object
        // values and the Facebook helper takes String values.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("EpicName", activity.stageDataList.get(activity.selectedStageIndex).getEpicName());
        HashMap<String, Object> hashMap2 = new HashMap<>();
        hashMap2.put("EpicName", activity.stageDataList.get(activity.selectedStageIndex).getEpicName());
        hashMap.put("StageName", activity.stageDataList.get(activity.selectedStageIndex).getStageName());
        hashMap2.put("StageName", activity.stageDataList.get(activity.selectedStageIndex).getStageName());
        BaseApplication.cleverTapApi.pushEvent("Home Building stage update", hashMap2);
        FacebookUtils.logEventWithParams("Home Building stage update", hashMap, activity);
        // The activity's own starting intent is reused as the result, so its original extras go
        // back alongside selectedStage and selectedStageTranslated.
        Intent intent = activity.getIntent();
        intent.putExtra("selectedStage", activity.stageDataList.get(activity.selectedStageIndex).getStageName());
        intent.putExtra("selectedStageTranslated", activity.stageDataList.get(activity.selectedStageIndex).getStageNameTranslated());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public SelectedStageUpdateResponseListener(StageMainUpdatedActivity stageMainUpdatedActivity) {
        activity = stageMainUpdatedActivity;
    }
}
