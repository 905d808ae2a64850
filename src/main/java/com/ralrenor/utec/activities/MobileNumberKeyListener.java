package com.ralrenor.utec.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * The back key submits the mobile number instead of leaving, and the event is consumed. The key
 * fires for both down and up events; only the up event submits.
 */
public final class MobileNumberKeyListener implements View.OnKeyListener
{
    public final SettingsChangeMobileNumberActivity activity;

    public MobileNumberKeyListener(SettingsChangeMobileNumberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v,
                         int keyCode,
                         KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (event.getAction() == KeyEvent.ACTION_UP)
            {
                this.activity.submitMobileNumber(v);
            }
            return true;
        }
        return false;
    }
}
