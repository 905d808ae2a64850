package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;

import java.util.ArrayList;

/**
 * Restores completed construction steps by replaying clicks on each step view.
 */
public final class StageResponseListener implements NetworkManagerListener {
    public final StageMainActivity activity;

    public StageResponseListener(StageMainActivity stageMainActivity) {
        this.activity = stageMainActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        StageMainActivity activity = this.activity;
        // A null status would throw here; only the exact string "success" is processed.
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            AppHelpers.concatStringRest("processStageDetails: ", restResponse);
            MainStageResponse response = (MainStageResponse) restResponse;
            if (!response.getResult().isEmpty()) {
                // Result keys are the stage numbers "1" to "6"; a missing key leaves that stage's
                // list null and it is skipped below.
                activity.stage1Steps = (ArrayList) response.getResult().get("1");
                activity.stage2Steps = (ArrayList) response.getResult().get("2");
                activity.stage3Steps = (ArrayList) response.getResult().get("3");
                activity.stage4Steps = (ArrayList) response.getResult().get("4");
                activity.stage5Steps = (ArrayList) response.getResult().get("5");
                activity.stage6Steps = (ArrayList) response.getResult().get("6");
                // Mark every step that the server reports as completed
                ArrayList stage1Steps = activity.stage1Steps;
                if (stage1Steps != null) {
                    // The lists hold Integer step ids; contains(1) boxes to Integer, so ids stored
                    // as another type such as Long or String would never match.
                    if (stage1Steps.contains(1)) {
                        activity.step1View.performClick();
                    }
                    if (activity.stage1Steps.contains(2)) {
                        activity.step2View.performClick();
                    }
                    if (activity.stage1Steps.contains(3)) {
                        activity.step3View.performClick();
                    }
                    if (activity.stage1Steps.contains(4)) {
                        activity.step4View.performClick();
                    }
                }
                ArrayList stage2Steps = activity.stage2Steps;
                if (stage2Steps != null) {
                    if (stage2Steps.contains(5)) {
                        activity.step5View.performClick();
                    }
                    if (activity.stage2Steps.contains(6)) {
                        activity.step6View.performClick();
                    }
                    if (activity.stage2Steps.contains(7)) {
                        activity.step7View.performClick();
                    }
                    if (activity.stage2Steps.contains(8)) {
                        activity.step8View.performClick();
                    }
                    if (activity.stage2Steps.contains(9)) {
                        activity.step9View.performClick();
                    }
                }
                ArrayList stage3Steps = activity.stage3Steps;
                if (stage3Steps != null) {
                    // Stage three also owns steps 29 and 30, outside the otherwise consecutive 10
                    // to 19 range.
                    if (stage3Steps.contains(10)) {
                        activity.step10View.performClick();
                    }
                    if (activity.stage3Steps.contains(11)) {
                        activity.step11View.performClick();
                    }
                    if (activity.stage3Steps.contains(12)) {
                        activity.step12View.performClick();
                    }
                    if (activity.stage3Steps.contains(13)) {
                        activity.step13View.performClick();
                    }
                    if (activity.stage3Steps.contains(14)) {
                        activity.step14View.performClick();
                    }
                    if (activity.stage3Steps.contains(15)) {
                        activity.step15View.performClick();
                    }
                    if (activity.stage3Steps.contains(16)) {
                        activity.step16View.performClick();
                    }
                    if (activity.stage3Steps.contains(17)) {
                        activity.step17View.performClick();
                    }
                    if (activity.stage3Steps.contains(18)) {
                        activity.step18View.performClick();
                    }
                    if (activity.stage3Steps.contains(19)) {
                        activity.step19View.performClick();
                    }
                    if (activity.stage3Steps.contains(29)) {
                        activity.step29View.performClick();
                    }
                    if (activity.stage3Steps.contains(30)) {
                        activity.step30View.performClick();
                    }
                }
                ArrayList stage4Steps = activity.stage4Steps;
                if (stage4Steps != null) {
                    // Each step id belongs to exactly one stage; an id sent under the wrong stage
                    // is ignored.
                    if (stage4Steps.contains(20)) {
                        activity.step20View.performClick();
                    }
                    if (activity.stage4Steps.contains(21)) {
                        activity.step21View.performClick();
                    }
                    if (activity.stage4Steps.contains(22)) {
                        activity.step22View.performClick();
                    }
                    if (activity.stage4Steps.contains(23)) {
                        activity.step23View.performClick();
                    }
                    if (activity.stage4Steps.contains(24)) {
                        activity.step24View.performClick();
                    }
                }
                ArrayList stage5Steps = activity.stage5Steps;
                if (stage5Steps != null) {
                    if (stage5Steps.contains(25)) {
                        activity.step25View.performClick();
                    }
                    if (activity.stage5Steps.contains(26)) {
                        activity.step26View.performClick();
                    }
                }
                ArrayList stage6Steps = activity.stage6Steps;
                if (stage6Steps != null) {
                    if (stage6Steps.contains(27)) {
                        activity.step27View.performClick();
                    }
                    if (activity.stage6Steps.contains(28)) {
                        activity.step28View.performClick();
                    }
                }
            }
        }
    }
}
