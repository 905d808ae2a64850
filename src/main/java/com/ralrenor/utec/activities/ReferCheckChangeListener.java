/*
 * Keeps the referral form's selectedDesignServices in step with chip check state, keyed by chip
 * text, and refreshes the submit button after every change.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public class ReferCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferActivity activity;

    public ReferCheckChangeListener(final ReferActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        String chipText = buttonView.getText().toString();

        // Chip text is the key, so two chips with the same label share one entry.
        if (isChecked && !activity.selectedDesignServices.contains(chipText)) {
            activity.selectedDesignServices.add(chipText);
        } else {
            activity.selectedDesignServices.remove(chipText);
        }
        activity.updateSubmitButton(false);
    }
}
