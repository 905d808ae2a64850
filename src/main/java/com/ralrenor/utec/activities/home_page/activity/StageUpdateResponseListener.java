/*
 * Turns a stage-update response into the shared stage list in HomePageHelper.Companion and one
 * selected Stage. Each EpicStageData from the response is copied into a new list stored through
 * setCompleteStateData. The selected entry becomes a Stage, and its stage name is pushed to the
 * user profile. The finally block always posts a GetStage event with the stored list and the
 * stage. The stage is null when no entry is selected or an error came first. If the failure
 * happens before the list is stored, the event carries the list stored earlier.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Activity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.notify.GetStage;
import com.ralrenor.utec.activities.mandatory.api.model.Stage;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public final class StageUpdateResponseListener implements NetworkManagerListener<String> {
    public final Activity activity;

    public StageUpdateResponseListener(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        HomePageHelper.Companion companion = HomePageHelper.Companion;
        Stage stage = null;
        try {
            ArrayList<EpicStageData> arrayList = new ArrayList<>();
            for (EpicStageData epicStageData : ((StageUpdatedResponse) restResponse).result.epicStageDetails) {
                arrayList.add(epicStageData);
            }
            companion.setCompleteStateData(arrayList);
            int size = companion.getCompleteStateData().size();
            for (int i = 0; i < size; i++) {
                // When several entries have isSelected 1, each later one overwrites stage, so the
                // last one wins. For example, flags 0, 1, 1 give the third entry.
                if (companion.getCompleteStateData().get(i).isSelected == 1) {
                    Integer num = companion.getCompleteStateData().get(i).epicId;
                    // epicId is unboxed with intValue, so a null id throws into the catch. Any
                    // stage built from an earlier entry is kept.
                    stage = new Stage(num.intValue(), companion.getCompleteStateData().get(i).stageName, companion.getCompleteStateData().get(i).stageImage, companion.getCompleteStateData().get(i).epicName, companion.getCompleteStateData().get(i).stageNameTranslated, companion.getCompleteStateData());
                }
            }
            if (stage != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("stage", stage.getStageName());
                hashMap.toString();
                // Only the stage name is sent, under the key "stage", and only when a stage was
                // found.
                BaseApplication.cleverTapApi.pushProfile(hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Shows the default error text as an error-type status toast; the event in finally is
            // still posted.
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        } finally {
            // Runs on success and failure, so subscribers always get a GetStage event and must
            // handle a null stage.
            EventBus.getDefault().post(new GetStage(companion.getCompleteStateData(), stage));
        }
    }
}
