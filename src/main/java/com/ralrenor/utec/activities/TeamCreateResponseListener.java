/*
 * Finishes the create-team screen once the server answers. The loader is dismissed and the teams
 * screen opened in either case, and a non-success status also shows a warning that the team name
 * could not be set.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class TeamCreateResponseListener implements NetworkManagerListener {

    public final MyTeamsCreateActivity activity;

    public TeamCreateResponseListener(MyTeamsCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Both branches open TeamActivity and finish, so a failed reply still leaves this screen;
        // only the toast differs.
        if ("success".equals(response.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            Intent intent = new Intent(activity, TeamActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.team_name_unable_to_set), AndroidDesignHelper.TYPE_WARNING);
            Intent intent = new Intent(activity, TeamActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
