/*
 * Keeps ReferActivity's selectedFinancialServices in step with its checkable buttons, using each
 * button's label text as the key, and refreshes the submit button after every change.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

/**
 * Listener for handling selection of financial service.
 */

public class ReferCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferActivity referActivity;

    public ReferCheckedChangeListener(ReferActivity activity) {
        this.referActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        String referName = compoundButton.getText().toString();
        // Adding only when the label is absent keeps each label in the list at most once.
        if (check && !referActivity.selectedFinancialServices.contains(referName)) {
            referActivity.selectedFinancialServices.add(referName);
        } else {
            referActivity.selectedFinancialServices.remove(referName);
        }
        String TAG = ReferActivity.TAG;
        // This runs with false on every change, whether a label was added or removed.
        referActivity.updateSubmitButton(false);
    }
}
