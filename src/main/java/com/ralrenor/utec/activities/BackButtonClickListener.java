/*
 * Closes the team screen when the attached control is tapped, by finishing the activity passed to
 * the constructor.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
    public final TeamActivity activity;

    public BackButtonClickListener(TeamActivity teamActivity) {
        this.activity = teamActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
