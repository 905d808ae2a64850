/*
 * Forwards a click on the login screen to LoginActivity.openPlayStore; LoginUtecLogoClickListener
 * does exactly the same.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoginGooglePlayLogoClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public LoginGooglePlayLogoClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openPlayStore();
    }
}
