/*
 * Network callback that restores a construction progress tracker. The response maps stage keys "1"
 * to "6" to lists of completed step numbers; these are stored on the activity and then replayed as
 * clicks on the matching step checks. Step numbers continue across stages rather than restarting,
 * so stage 2 holds 5 to 9. Within a stage, checks fire in ascending step order. A non-success
 * response or an empty result map changes nothing.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;

import java.util.ArrayList;

public final class StageResponseListener implements NetworkManagerListener {
    public final StageMainActivity activity;

    public StageResponseListener(StageMainActivity stageMainActivity) {
        this.activity = stageMainActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Only the exact string "success" is processed; a null status counts as a failure.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            AppHelpers.concatStringRest("processStageDetails: ", restResponse);
            // The cast assumes a successful reply here is a MainStageResponse; any other type
            // throws ClassCastException.
            MainStageResponse response = (MainStageResponse) restResponse;
            // An empty map skips everything, so previously stored lists stay as they were.
            if (!response.getResult().isEmpty()) {
                // A missing key makes get return null, and that stage's block below is then
                // skipped.
                this.activity.unusedListOne = response.getResult().get("1");
                this.activity.unusedListTwo = response.getResult().get("2");
                this.activity.unusedListThree = response.getResult().get("3");
                this.activity.unusedListFour = response.getResult().get("4");
                this.activity.unusedListFive = response.getResult().get("5");
                // All six fields are overwritten together, so a stage absent from this response
                // becomes null even if an earlier response had set it.
                this.activity.unusedListSix = response.getResult().get("6");
                // Mark every step that the server reports as completed
                ArrayList stage1Steps = this.activity.unusedListOne;
                // Stage 1 covers steps 1 to 4: plot search, purchase, registration and cost.
                if (stage1Steps != null) {
                    if (stage1Steps.contains(1)) {
                        // performClick runs the check's click handling as if the user had tapped
                        // it, so any listener attached to the check fires too.
                        this.activity.plotSearchCheck.performClick();
                    }
                    // The field is read again here; it still holds the same list as stage1Steps.
                    if (this.activity.unusedListOne.contains(2)) {
                        this.activity.plotPurchaseCheck.performClick();
                    }
                    if (this.activity.unusedListOne.contains(3)) {
                        this.activity.plotRegistrationCheck.performClick();
                    }
                    if (this.activity.unusedListOne.contains(4)) {
                        this.activity.plotCostCheck.performClick();
                    }
                }
                ArrayList stage2Steps = this.activity.unusedListTwo;
                // Stage 2 covers steps 5 to 9, from architect to estimate.
                if (stage2Steps != null) {
                    if (stage2Steps.contains(5)) {
                        this.activity.architectCheck.performClick();
                    }
                    if (this.activity.unusedListTwo.contains(6)) {
                        this.activity.engineerCheck.performClick();
                    }
                    if (this.activity.unusedListTwo.contains(7)) {
                        this.activity.designPlanCheck.performClick();
                    }
                    if (this.activity.unusedListTwo.contains(8)) {
                        this.activity.approvalCheck.performClick();
                    }
                    if (this.activity.unusedListTwo.contains(9)) {
                        this.activity.estimateCheck.performClick();
                    }
                }
                ArrayList stage3Steps = this.activity.unusedListThree;
                // Stage 3 covers steps 10 to 19, plus 29 for plinth and 30 for plastering.
                if (stage3Steps != null) {
                    if (stage3Steps.contains(10)) {
                        this.activity.hiringCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(11)) {
                        this.activity.pujaCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(12)) {
                        this.activity.excavationCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(13)) {
                        this.activity.foundationCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(14)) {
                        this.activity.columnCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(15)) {
                        this.activity.slabCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(16)) {
                        this.activity.brickworkCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(17)) {
                        this.activity.finalisingCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(18)) {
                        this.activity.wiringCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(19)) {
                        this.activity.tilesCheck.performClick();
                    }
                    // Steps 29 and 30 are checked after 19 in this block. A list holding 14, 29
                    // and 30 therefore clicks column, plinth and plastering in that order.
                    if (this.activity.unusedListThree.contains(29)) {
                        this.activity.plinthCheck.performClick();
                    }
                    if (this.activity.unusedListThree.contains(30)) {
                        this.activity.plasteringCheck.performClick();
                    }
                }
                ArrayList stage4Steps = this.activity.unusedListFour;
                // Stage 4 covers steps 20 to 24, from painting to griha.
                if (stage4Steps != null) {
                    if (stage4Steps.contains(20)) {
                        this.activity.paintingCheck.performClick();
                    }
                    if (this.activity.unusedListFour.contains(21)) {
                        this.activity.selectPaintCheck.performClick();
                    }
                    if (this.activity.unusedListFour.contains(22)) {
                        this.activity.interiorsCheck.performClick();
                    }
                    if (this.activity.unusedListFour.contains(23)) {
                        this.activity.installingCheck.performClick();
                    }
                    if (this.activity.unusedListFour.contains(24)) {
                        this.activity.grihaCheck.performClick();
                    }
                }
                ArrayList stage5Steps = this.activity.unusedListFive;
                // Stage 5 covers steps 25 and 26.
                if (stage5Steps != null) {
                    if (stage5Steps.contains(25)) {
                        this.activity.explorePlanCheck.performClick();
                    }
                    if (this.activity.unusedListFive.contains(26)) {
                        this.activity.exploreLivingCheck.performClick();
                    }
                }
                ArrayList stage6Steps = this.activity.unusedListSix;
                // Stage 6 covers steps 27 and 28.
                if (stage6Steps != null) {
                    if (stage6Steps.contains(27)) {
                        this.activity.understandingCheck.performClick();
                    }
                    if (this.activity.unusedListSix.contains(28)) {
                        this.activity.searchingCheck.performClick();
                    }
                }
            }
        }
    }
}
