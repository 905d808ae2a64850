/*
 * Handles the delete-team reply. On success with a result, it shows the server's message as a
 * success toast, goes back to the main screen with confirm_flag "3", and finishes the settings
 * screen. Any other outcome shows nothing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamResponse;

public final class TeamSettingsDeleteResponseListener implements NetworkManagerListener {

    public final TeamSettingsActivity activity;

    public TeamSettingsDeleteResponseListener(TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            DeleteTeamResponse deleteTeamResponse = (DeleteTeamResponse) response;
            if(deleteTeamResponse.getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), deleteTeamResponse.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("confirm_flag", "3");
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in
                // the task, and finish then closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
