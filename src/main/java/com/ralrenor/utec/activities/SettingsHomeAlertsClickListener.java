/*
 * Opens the alert preferences screen when the view this listener is set on is clicked, as a plain
 * activity start with no extras and no result expected.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class SettingsHomeAlertsClickListener implements View.OnClickListener {

    public final SettingsHomePageActivity activity;

    public SettingsHomeAlertsClickListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        this.activity.startActivity(
                new Intent(this.activity, SettingsAlertPreferencesActivity.class));
    }
}
