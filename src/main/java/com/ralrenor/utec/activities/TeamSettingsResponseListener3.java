package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Handles the response without using it; the activity and tag are read but nothing changes.
 */
public final class TeamSettingsResponseListener3 implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public TeamSettingsResponseListener3(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        TeamSettingsActivity teamSettingsActivity = this.activity;
        String str = TeamSettingsActivity.TAG;
    }
}
