/*
 * Click handler that asks the login activity to open the Play Store, leaving all the work to
 * openPlayStore.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openPlayStore();
    }
}
