/*
 * Handles key presses on a view of the change-mobile-number screen. Key code 4 submits the number
 * on key release, and the press is consumed on both down and up.
 */
package com.ralrenor.utec.activities;

import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

public final class MobileNumberBackSubmitKeyListener implements View.OnKeyListener {
    public final SettingsChangeMobileNumberActivity activity;

    public MobileNumberBackSubmitKeyListener(SettingsChangeMobileNumberActivity settingsChangeMobileNumberActivity) {
        this.activity = settingsChangeMobileNumberActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Throws NullPointerException when the listener was built without an activity.
        Objects.requireNonNull(this.activity);
        // Any other key returns false, so the view's default handling still runs.
        if (keyCode != 4) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.submitMobileNumber(view);
        }
        return true;
    }
}
