/*
 * Makes the login screen's phone number field show its text cursor once it is tapped. It compares
 * view ids, so a click on any view without the phone field's id does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import java.util.Objects;

public final class LoginFieldClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginFieldClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(this.loginActivity);
        if (it.getId() == this.loginActivity.phoneNumberField.getId()) {
            this.loginActivity.phoneNumberField.setCursorVisible(true);
        }
    }
}
