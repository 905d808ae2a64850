/*
 * Exit button handler for the visit summary. It dismisses the exit dialog, removes the stored
 * ubs_longitude preference, and opens MainActivity with confirm_flag "2" before finishing this
 * screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;

/**
 * Listener to exit the activity
 */

public final class VisitSummaryExitClickListener implements View.OnClickListener {
    public final VRVisitSummaryActivityNew activity;

    public VisitSummaryExitClickListener(VRVisitSummaryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        this.activity.exitDialog.dismiss();
        // commit writes the removal synchronously before MainActivity starts, so the next screen
        // no longer finds the key.
        SharedPreferences.Editor e = SharedPreferencesHelper.getInstance().preferences.edit();
        e.remove("ubs_longitude");
        e.commit();

        SharedPreferences.Editor ed = SharedPreferencesHelper.getInstance().preferences.edit();
        ed.remove("ubs_longitude");
        ed.commit();

        // No intent flags are set, so MainActivity is started with the platform's default launch
        // behaviour, and this screen is then finished.
        final Intent goToNextActivity = new Intent(this.activity, MainActivity.class);
        goToNextActivity.putExtra("confirm_flag", "2");
        this.activity.startActivity(goToNextActivity);
        this.activity.finish();
    }
}
