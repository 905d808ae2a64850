/*
 * On a "success" response, finishes the stage screen. Before that, it sets RESULT_OK with the
 * launching intent only when the activity's threedElevationValue is "EXPERT"; for other values the
 * result is left as it was. Non-success responses leave the screen open.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener to handle communicator response
 */

public final class StageMainResponseListener implements NetworkManagerListener {

    public final StageMainActivity activity;

    public StageMainResponseListener(final StageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if (response != null && response.getStatus().equals("success")) {
            final String userType = this.activity.threedElevationValue;
            if (userType != null && userType.equals("EXPERT")) {
                this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
            }
            this.activity.finish();
        }
    }
}
