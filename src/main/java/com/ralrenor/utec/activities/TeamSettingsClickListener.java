package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the team settings screen from the team screen. The settings screen reads the team id
 * itself, so nothing is passed along.
 */
public final class TeamSettingsClickListener implements View.OnClickListener {
    public final TeamActivity activity;

    public TeamSettingsClickListener(TeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, TeamSettingsActivity.class));
    }
}
