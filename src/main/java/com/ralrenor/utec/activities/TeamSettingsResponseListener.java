/*
 * Passes each network response straight to the team settings activity's member status handler,
 * without the request id the listener was created with.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class TeamSettingsResponseListener implements NetworkManagerListener {
    public final TeamSettingsActivity activity;

    public final int requestId;

    public TeamSettingsResponseListener(TeamSettingsActivity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handleMemberStatus(response);
    }
}
