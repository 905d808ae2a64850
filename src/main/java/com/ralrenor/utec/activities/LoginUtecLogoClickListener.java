/*
 * Sends a click on the login screen to LoginActivity.openPlayStore, the same action as
 * LoginGooglePlayLogoClickListener.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoginUtecLogoClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginUtecLogoClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openPlayStore();
    }
}
