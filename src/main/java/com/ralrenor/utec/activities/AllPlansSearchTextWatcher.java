/*
 * Watches text edits on the all-plans intro screen: a non-empty pincode field refreshes the
 * calculate button, and an empty one resets the total cost to the currency sign followed by 0.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.R;

public class AllPlansSearchTextWatcher implements TextWatcher {

    public final AllPlansIntroActivity activity;


    public AllPlansSearchTextWatcher(final AllPlansIntroActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void afterTextChanged(final Editable editable) {
        // Reads the activity's pincode field directly, rather than the edited text passed in.
        if (activity.pincodeInput.length() > 0) {
            activity.updateCalculateButton();
        } else {
            activity.totalCostText.setText(activity.getResources().getString(R.string.doller_sign) + "0");
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
