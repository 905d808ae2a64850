/*
 * Receives a network reply for the team settings screen and makes no change to that screen,
 * whether the response reports success, failure or is null.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class JoinRequestIgnoreNoOpResponseListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public JoinRequestIgnoreNoOpResponseListener(TeamSettingsActivity teamSettingsActivity) {
        this.activity = teamSettingsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        TeamSettingsActivity teamSettingsActivity = this.activity;
        String tag = TeamSettingsActivity.TAG;
    }
}
