package com.ralrenor.utec.activities;

import android.view.View;

import java.util.Objects;

/**
 * Shows the cursor only when the phone number field is tapped. Clicks from other views are
 * ignored.
 */
public final class LoginFieldClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginFieldClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View it) {
        LoginActivity localThis = this.loginActivity;
        Objects.requireNonNull(localThis);
        // The check compares view ids, so this listener can be shared by several views.
        if (it.getId() == localThis.phoneNumberField.getId()) {
            localThis.phoneNumberField.setCursorVisible(true);
        }
    }
}
