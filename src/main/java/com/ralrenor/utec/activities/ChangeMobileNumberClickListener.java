/*
 * Opens the screen for changing the mobile number when a view is clicked, starting it from the
 * settings home activity that this listener holds.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ChangeMobileNumberClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity settingsHomePageActivity;

    public ChangeMobileNumberClickListener(SettingsHomePageActivity settingsHomePageActivity) {
        this.settingsHomePageActivity = settingsHomePageActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.settingsHomePageActivity;
        // The held activity serves both as the Context for the Intent and as the caller of
        // startActivity.
        activity.startActivity(new Intent(activity, SettingsChangeMobileNumberActivity.class));
    }
}
