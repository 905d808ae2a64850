package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Sends the user to the Play Store from the login screen.
 */
public final class LoginClickListener2 implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openPlayStore();
    }
}
