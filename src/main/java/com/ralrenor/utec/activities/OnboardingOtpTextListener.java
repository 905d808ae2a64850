/*
 * Handles a fully entered OTP for OnboardingOTPActivity. It enables the verify button only if the
 * terms box is already checked, resets the pin background, and keeps the entered text in
 * enteredOtp.
 */
package com.ralrenor.utec.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class OnboardingOtpTextListener implements PinEntryEditText.OnPinEnteredListener {
    public final OnboardingOTPActivity activity;

    @Override
    public final void onPinEntered(CharSequence charSequence) {
        if (this.activity.termsCheckBox.isChecked()) {
            this.activity.enableVerifyButton();
        }
        this.activity.pinEntry.setPinBackground(this.activity.pinBackground);
        this.activity.enteredOtp = charSequence;
    }

    public OnboardingOtpTextListener(OnboardingOTPActivity onboardingOTPActivity) {
        this.activity = onboardingOTPActivity;
    }
}
