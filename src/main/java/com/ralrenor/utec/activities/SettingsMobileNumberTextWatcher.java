/*
 * Enables the proceed button on the change-mobile-number screen once the number field holds at
 * least ten characters, and resets the field's background on every edit. TextWatcher calls
 * beforeTextChanged, onTextChanged and afterTextChanged in that order. afterTextChanged is the
 * only one that also disables, so it settles the final state.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrenor.utec.R;

public class SettingsMobileNumberTextWatcher implements TextWatcher {
    public final SettingsChangeMobileNumberActivity mobileNumberActivity;

    public SettingsMobileNumberTextWatcher(final SettingsChangeMobileNumberActivity mobileNumberActivity) {
        this.mobileNumberActivity = mobileNumberActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        mobileNumberActivity.phoneNumberEditText.setBackgroundDrawable(mobileNumberActivity.pinBoxDrawable);
        // Below ten characters the button turns grey and disabled and the wrong-number warning is
        // hidden. For example, when the tenth digit is deleted, beforeTextChanged still sees ten
        // characters and enables the button, but this branch then disables it.
        if (s.length() >= 10) {
            mobileNumberActivity.proceedButton.setBackgroundResource(R.drawable.orange_button);
            mobileNumberActivity.proceedButton.setEnabled(true);
        } else {
            mobileNumberActivity.proceedButton.setBackgroundResource(R.drawable.grey_button);
            mobileNumberActivity.proceedButton.setEnabled(false);
            mobileNumberActivity.wrongMobileNumberWarning.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mobileNumberActivity.phoneNumberEditText.setBackgroundDrawable(mobileNumberActivity.pinBoxDrawable);
        if (s.length() >= 10) {
            mobileNumberActivity.proceedButton.setBackgroundResource(R.drawable.orange_button);
            mobileNumberActivity.proceedButton.setEnabled(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mobileNumberActivity.phoneNumberEditText.setBackgroundDrawable(mobileNumberActivity.pinBoxDrawable);
        if (s.length() >= 10) {
            mobileNumberActivity.proceedButton.setBackgroundResource(R.drawable.orange_button);
            mobileNumberActivity.proceedButton.setEnabled(true);
        }
    }
}
