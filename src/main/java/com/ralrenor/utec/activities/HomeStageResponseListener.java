/*
 * Network callback for the stage-details response of the building-stages screen. On success it
 * stores the epic stage details on the activity and sets stageSelected from how recently the user
 * logged in. It then either opens StageMainUpdatedActivity for a result with request code 420 or
 * builds the epic list in place. Null responses, other statuses and any exception are ignored
 * without feedback.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.text.ParseException;
import java.util.Date;

public final class HomeStageResponseListener implements NetworkManagerListener {

    public final HomeBuildingStagesProfileActivity activity;

    public HomeStageResponseListener(HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int attemptValue = HomeBuildingStagesProfileActivity.DEFAULT_VALUE;
        if (restResponse != null) {
            try {
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse responseData = (StageUpdatedResponse) restResponse;
                    this.activity.stageData = responseData.getResult().getEpicStageDetails();
                    String logMessage = "processStageDetails: " + this.activity.stageData;
                    try {
                        // When loggedOn is present, both it and the activity's timestamp are
                        // parsed with the activity's dateFormat. When it is absent, stageSelected
                        // is forced to false.
                        if (responseData.getResult().getLoggedOn() != null) {
                            Date loggedIn = this.activity.dateFormat.parse(responseData.getResult().getLoggedOn());
                            Date today = this.activity.dateFormat.parse(this.activity.timestamp);

                            logMessage = "processStageDetails:date " + loggedIn + " " + today;
                            long diff = today.getTime() - loggedIn.getTime();
                            // Elapsed whole days since the last login.
                            long diffDays = diff / (24 * 60 * 60 * 1000);
                            // Fewer than 60 days sets stageSelected, as with 45 days. At 60 or
                            // more the flag is left as it was, not cleared.
                            if (diffDays < 60) {
                                this.activity.stageSelected = true;
                            }
                        } else this.activity.stageSelected = false;
                    } catch (ParseException e) {
                        // A date that fails to parse leaves stageSelected unchanged, and the code
                        // still goes on to the routing below.
                        logMessage = "processStageDetails: " + e;
                    }
                    this.activity.stageData = responseData.getResult().getEpicStageDetails();
                    logMessage = "processStageDetails: " + this.activity.stageData;
                    // Routing reads stageSelected, which can still hold an earlier value when the
                    // login is 60 or more days old or unparseable.
                    if (this.activity.stageSelected) {
                        Intent stageIntent = new Intent(this.activity, StageMainUpdatedActivity.class);
                        this.activity.startActivityForResult(stageIntent, 420);
                    } else this.activity.setupEpicList();
                }
            } catch (Exception ignored) {
            }


        }

    }
}
