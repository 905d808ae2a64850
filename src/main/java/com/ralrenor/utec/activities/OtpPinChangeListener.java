/*
 * Reacts to a completed PIN on the settings OTP screen: it enables verification, resets the pin
 * boxes to the normal box drawable and keeps the entered text in enteredPin.
 */
package com.ralrenor.utec.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/** Stores the entered OTP of {@code VerifySettingsMobileOtpActivity}. */
public final class OtpPinChangeListener implements PinEntryEditText.OnPinEnteredListener {

    public final VerifySettingsMobileOtpActivity activity;

    public OtpPinChangeListener(final VerifySettingsMobileOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPinEntered(final CharSequence str) {
        this.activity.enableVerifyButton();
        this.activity.pinEntry.setPinBackground(this.activity.pinBoxDrawable);
        this.activity.enteredPin = str;
    }
}
