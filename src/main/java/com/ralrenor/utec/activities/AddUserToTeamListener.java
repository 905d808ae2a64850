/*
 * Handles the server reply to adding a user to a team from the team settings screen. On a
 * "success" status with a non-null result it shows the server's message as a toast when there is
 * one, then opens MainActivity and finishes the settings screen. Any other status, or a success
 * reply with a null result, does nothing.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.AddUserToTeamResponse;

public final class AddUserToTeamListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public AddUserToTeamListener(final TeamSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        Activity activity = this.activity;
        String TAG = TeamSettingsActivity.TAG;

        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes the communicator built an AddUserToTeamResponse for this call. Any
            // other type throws ClassCastException, which is not caught here.
            AddUserToTeamResponse addUserToTeamResponse = (AddUserToTeamResponse) restResponse;
            if (addUserToTeamResponse.getResult() != null) {
                if (addUserToTeamResponse.getResult().getMessage() != null) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), addUserToTeamResponse.getResult().getMessage(),
                            1);
                }
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("mySupportFlag", "support");
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought
                // forward and the screens above it are closed, so no second copy is stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
