/*
 * Restyles LoginActivity's phone number field and sets its continue button state while the number
 * is typed. afterTextChanged runs last for each edit, so its choice between state 13 and state 15
 * is the one left in place.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public class PhoneNumberTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PhoneNumberTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.phoneNumberField.setBackground(activity.pinBoxBackground);
        // Here s is the text before the edit, so this check reacts to the old length.
        if (s.length() >= 10) {
            activity.setContinueButtonState(13);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.phoneNumberField.setBackground(activity.pinBoxBackground);
        if (s.length() >= 1) {
            activity.setContinueButtonState(13);
        }
        if (s.length() == 0) {
            // Emptying the field switches to the grey border resource in place of
            // pinBoxBackground.
            activity.phoneNumberField.setBackgroundResource(R.drawable.shape_border_grey);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        activity.phoneNumberField.setBackground(activity.pinBoxBackground);
        if (s.length() >= 10) {
            activity.setContinueButtonState(13);
        } else {
            activity.setContinueButtonState(15);
            activity.wrongNumberWarning.setVisibility(View.INVISIBLE);
        }

        try {
            // The first-digit check overrides the length check above: when isBelowSix returns
            // false, "98" still ends in state 13 although it has only two characters. Empty text
            // makes substring throw and a non-digit makes parseInt throw; both are caught, so the
            // length result stands.
            if (AndroidDesignHelper.isBelowSix(Integer.parseInt(s.toString().substring(0, 1)))) {
                activity.setContinueButtonState(15);
                activity.wrongNumberWarning.setVisibility(View.VISIBLE);
                activity.wrongNumberWarning.setText(R.string.mobile_number_must_start_with_6_7_8_9);
            } else {
                activity.wrongNumberWarning.setVisibility(View.INVISIBLE);
                activity.setContinueButtonState(13);
            }
        } catch (Exception exception) {
        }

    }
}
