/*
 * Only wires the back button and each settings row to its own listener class, each given this
 * activity. The screen keeps no state of its own, and all navigation and logout handling happens
 * in those listeners.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;

import com.ralrenor.utec.R;

/**
 * Settings home: change the mobile number, alert preferences, app language, and log out (through
 * a confirmation dialog).
 */
public class SettingsHomePageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_home_page);
        findViewById(R.id.back_button).setOnClickListener(new SettingsFinishClickListener(this));
        findViewById(R.id.change_mobile_number_layout).setOnClickListener(new ChangeMobileNumberClickListener(this));
        findViewById(R.id.alert_preferences_layout).setOnClickListener(new SettingsHomeAlertsClickListener(this));
        findViewById(R.id.language_layout).setOnClickListener(new SettingsLanguageClickListener(this));
        findViewById(R.id.logout_layout).setOnClickListener(new SettingsLogoutDialogListener(this));
    }
}
