/*
 * Text watcher for the referral code entry. Every edit first disables the continue button and
 * greys it. Non-empty text is then stored as the activity's referralCode before
 * enableContinueButton runs, while empty text keeps the button disabled.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class OnboardingReferralWatcher implements TextWatcher
{
    public final OnboardingReferalActivity activity;

    public OnboardingReferralWatcher(final OnboardingReferalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
        // Disabling before each change means the button stays off unless onTextChanged then sees
        // non-empty text.
        this.activity.continueButton.setEnabled(false);
        this.activity.continueButton.setBackgroundResource(R.drawable.grey_button);
        this.activity.continueButton.setClickable(false);
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        if (text.length() != 0) {
            // Clearing the field later does not reset referralCode, which keeps the last non-empty
            // value.
            this.activity.referralCode = text.toString();
            this.activity.enableContinueButton();
        }
        else {
            this.activity.continueButton.setEnabled(false);
            this.activity.continueButton.setBackgroundResource(R.drawable.grey_button);
            this.activity.continueButton.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
