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
        // Only the exact string "success" is processed; a null status counts as a failure.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            AppHelpers.concatStringRest("processStageDetails: ", restResponse);
            MainStageResponse response = (MainStageResponse) restResponse;
            if (!response.getResult().isEmpty()) {
                // Result keys are the stage numbers "1" to "6"; a missing key leaves that stage's
                // list null and it is skipped below.
                activity.unusedListOne = (ArrayList) response.getResult().get("1");
                activity.unusedListTwo = (ArrayList) response.getResult().get("2");
                activity.unusedListThree = (ArrayList) response.getResult().get("3");
                activity.unusedListFour = (ArrayList) response.getResult().get("4");
                activity.unusedListFive = (ArrayList) response.getResult().get("5");
                activity.unusedListSix = (ArrayList) response.getResult().get("6");
                // Mark every step that the server reports as completed
                ArrayList stage1Steps = activity.unusedListOne;
                if (stage1Steps != null) {
                    // The lists hold Integer step ids; contains(1) boxes to Integer, so ids stored
                    // as another type such as Long or String would never match.
                    if (stage1Steps.contains(1)) {
                        activity.plotSearchCheck.performClick();
                    }
                    if (activity.unusedListOne.contains(2)) {
                        activity.plotPurchaseCheck.performClick();
                    }
                    if (activity.unusedListOne.contains(3)) {
                        activity.plotRegistrationCheck.performClick();
                    }
                    if (activity.unusedListOne.contains(4)) {
                        activity.plotCostCheck.performClick();
                    }
                }
                ArrayList stage2Steps = activity.unusedListTwo;
                if (stage2Steps != null) {
                    if (stage2Steps.contains(5)) {
                        activity.architectCheck.performClick();
                    }
                    if (activity.unusedListTwo.contains(6)) {
                        activity.engineerCheck.performClick();
                    }
                    if (activity.unusedListTwo.contains(7)) {
                        activity.designPlanCheck.performClick();
                    }
                    if (activity.unusedListTwo.contains(8)) {
                        activity.approvalCheck.performClick();
                    }
                    if (activity.unusedListTwo.contains(9)) {
                        activity.estimateCheck.performClick();
                    }
                }
                ArrayList stage3Steps = activity.unusedListThree;
                if (stage3Steps != null) {
                    // Stage three also owns steps 29 and 30, outside the otherwise consecutive 10
                    // to 19 range.
                    if (stage3Steps.contains(10)) {
                        activity.hiringCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(11)) {
                        activity.pujaCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(12)) {
                        activity.excavationCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(13)) {
                        activity.foundationCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(14)) {
                        activity.columnCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(15)) {
                        activity.slabCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(16)) {
                        activity.brickworkCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(17)) {
                        activity.finalisingCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(18)) {
                        activity.wiringCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(19)) {
                        activity.tilesCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(29)) {
                        activity.plinthCheck.performClick();
                    }
                    if (activity.unusedListThree.contains(30)) {
                        activity.plasteringCheck.performClick();
                    }
                }
                ArrayList stage4Steps = activity.unusedListFour;
                if (stage4Steps != null) {
                    // Each step id belongs to exactly one stage; an id sent under the wrong stage
                    // is ignored.
                    if (stage4Steps.contains(20)) {
                        activity.paintingCheck.performClick();
                    }
                    if (activity.unusedListFour.contains(21)) {
                        activity.selectPaintCheck.performClick();
                    }
                    if (activity.unusedListFour.contains(22)) {
                        activity.interiorsCheck.performClick();
                    }
                    if (activity.unusedListFour.contains(23)) {
                        activity.installingCheck.performClick();
                    }
                    if (activity.unusedListFour.contains(24)) {
                        activity.grihaCheck.performClick();
                    }
                }
                ArrayList stage5Steps = activity.unusedListFive;
                if (stage5Steps != null) {
                    if (stage5Steps.contains(25)) {
                        activity.explorePlanCheck.performClick();
                    }
                    if (activity.unusedListFive.contains(26)) {
                        activity.exploreLivingCheck.performClick();
                    }
                }
                ArrayList stage6Steps = activity.unusedListSix;
                if (stage6Steps != null) {
                    if (stage6Steps.contains(27)) {
                        activity.understandingCheck.performClick();
                    }
                    if (activity.unusedListSix.contains(28)) {
                        activity.searchingCheck.performClick();
                    }
                }
            }
        }
    }
}
