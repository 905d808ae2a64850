/*
 * Click handler for the mobile number settings screen that makes the cursor visible in the phone
 * number field, but only when that field itself is the clicked view.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class SettingsMobileFocusListener implements View.OnClickListener
{
    public final SettingsChangeMobileNumberActivity settingsActivity;

    @Override
    public final void onClick(View v)
    {
        if (v.getId() == settingsActivity.phoneNumberEditText.getId())
        {
            settingsActivity.phoneNumberEditText.setCursorVisible(true);
        }
    }

    public SettingsMobileFocusListener(SettingsChangeMobileNumberActivity settingsActivity)
    {
        this.settingsActivity = settingsActivity;
    }
}
