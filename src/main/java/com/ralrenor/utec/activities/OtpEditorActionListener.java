/*
 * Verifies the mobile OTP when the keyboard's send action is pressed. At least four characters
 * must be entered; otherwise a please-enter-OTP toast is shown.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

import java.util.Objects;

public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifySettingsMobileOtpActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 4 = EditorInfo.IME_ACTION_SEND
        if (i == 4) {
            Editable text = this.activity.pinEntry.getText();
            Objects.requireNonNull(text);
            // The check is length only. For example, "123" shows the toast and returns false,
            // while "1234" or longer calls verifyOtp.
            if (text.toString().length() >= 4) {
                this.activity.verifyOtp();
                // Returning true consumes the action. False lets the system apply its default
                // handling.
                return true;
            }
            AppHelpers.showOtpSettingsToast(this.activity, R.string.ra_please_enter_OTP, this.activity.getApplicationContext(), 2);
        }
        return false;
    }

    public OtpEditorActionListener(VerifySettingsMobileOtpActivity activity) {
        this.activity = activity;
    }
}
