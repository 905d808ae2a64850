/*
 * Handles the keyboard Send action on the onboarding OTP screen. If the pin entry holds at least
 * four characters, it calls verifyOtp and reports the action handled. Otherwise it shows a prompt
 * toast and returns false, as it also does for any other action.
 */
package com.ralrenor.utec.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class OnboardingOtpEditorActionListener implements TextView.OnEditorActionListener {

    public final OnboardingOTPActivity activity;

    public OnboardingOtpEditorActionListener(final OnboardingOTPActivity obj) {
        activity = obj;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            final int minLength = 4;
            if (activity.pinEntry.getText().toString().length() >= minLength) {
                activity.verifyOtp();
                handled = true;
            } else {
                AppHelpers.showOtpOnboardingToast(activity, R.string.ra_please_enter_OTP,
                        activity.getApplicationContext(), 2);
            }
        }
        return handled;
    }
}
