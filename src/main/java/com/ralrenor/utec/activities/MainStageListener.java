/*
 * Handles the main-stage lookup for ExpertServiceLandingPage. The loader closes before the
 * response is read. On success the result map's lists under keys "1" to "4" set the activity's
 * currentStage to Plot, Design, Construction or Finishing. showStageDetails then runs whatever the
 * outcome, so a failed response shows the page with the currentStage it already had.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;

import java.util.ArrayList;

/*
 * Picks the latest construction stage that has data and then shows the expert service landing page.
 */
public final class MainStageListener implements NetworkManagerListener {
    public final ExpertServiceLandingPage activity;

    public MainStageListener(ExpertServiceLandingPage activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        // The status is compared from the literal side, so a null status counts as a failure.
        if (response != null && "success".equals(response.getStatus())) {
            AppHelpers.concatStringRest("processStageDetails: ", response);
            // This cast assumes successful responses of this request are MainStageResponse.
            MainStageResponse mainStageResponse = (MainStageResponse) response;
            if (!mainStageResponse.getResult().isEmpty()) {
                // A missing key yields null, which the checks below treat like an empty list.
                ArrayList getPlotData = mainStageResponse.getResult().get("1");
                ArrayList getDesignData = mainStageResponse.getResult().get("2");
                ArrayList getConstructionData = mainStageResponse.getResult().get("3");
                ArrayList getFinishingData = mainStageResponse.getResult().get("4");
                // The four checks run in order and each overwrites the last, so the latest
                // non-empty stage wins; for example, with "1" and "3" non-empty and "4" empty,
                // currentStage ends as "Construction".
                if (getPlotData != null && !getPlotData.isEmpty()) {
                    this.activity.currentStage = "Plot";
                }
                if (getDesignData != null && !getDesignData.isEmpty()) {
                    this.activity.currentStage = "Design";
                }
                if (getConstructionData != null && !getConstructionData.isEmpty()) {
                    this.activity.currentStage = "Construction";
                }
                if (getFinishingData != null && !getFinishingData.isEmpty()) {
                    this.activity.currentStage = "Finishing";
                }
            }
        }
        // Runs for success, failure and an empty result alike.
        this.activity.showStageDetails();
    }
}
