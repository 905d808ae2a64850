/*
 * Keeps the proceed button of the change-mobile-number screen in step with the typed number. Each
 * callback resets the field background to the activity's pin box drawable, and a length of at
 * least 10 turns the button orange and enables it. Only afterTextChanged handles shorter input: it
 * greys out and disables the button and hides the wrong-number warning.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrenor.utec.R;

public class MobileNumberTextWatcher implements TextWatcher {
    public final SettingsChangeMobileNumberActivity activity;

    public MobileNumberTextWatcher(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.phoneNumberEditText.setBackgroundDrawable(activity.pinBoxDrawable);
        // Only the character count is checked, so any 10 or more characters, e.g. "12345abcde",
        // enable the button, and no upper length is enforced here.
        if (s.length() >= 10) {
            activity.proceedButton.setBackgroundResource(R.drawable.orange_button);
            activity.proceedButton.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        activity.phoneNumberEditText.setBackgroundDrawable(activity.pinBoxDrawable);
        if (s.length() >= 10) {
            activity.proceedButton.setBackgroundResource(R.drawable.orange_button);
            activity.proceedButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.phoneNumberEditText.setBackgroundDrawable(activity.pinBoxDrawable);
        if (s.length() >= 10) {
            activity.proceedButton.setBackgroundResource(R.drawable.orange_button);
            activity.proceedButton.setEnabled(true);
        } else {
            activity.proceedButton.setBackgroundResource(R.drawable.grey_button);
            activity.proceedButton.setEnabled(false);
            // INVISIBLE keeps the warning's layout space, so the form does not shift when it is
            // hidden.
            activity.wrongMobileNumberWarning.setVisibility(View.INVISIBLE);
        }
    }
}
