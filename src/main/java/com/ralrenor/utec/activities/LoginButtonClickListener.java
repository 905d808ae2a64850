/*
 * On each click of the attached view, passes Boolean.TRUE to LoginActivity.updateAlertPreferences
 * and touches no other state.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override public final void onClick(View view) {
        this.activity.updateAlertPreferences(Boolean.TRUE);
    }

    public LoginButtonClickListener(LoginActivity _this) {
        this.activity = _this;
    }
}
