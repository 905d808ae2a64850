/*
 * Keeps ReferActivity's selectedValueAddedServices in step with its checkboxes, keyed by each
 * checkbox's label text. After every change it calls updateSubmitButton(false).
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public class ReferActivityCheckListener implements CompoundButton.OnCheckedChangeListener{
    public final ReferActivity activity;

    public ReferActivityCheckListener(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        String checkBoxText =button.getText().toString();
        // A check adds the label only if it is not already there. An uncheck removes it, and
        // removing a label that is absent changes nothing.
        if (checked && !activity.selectedValueAddedServices.contains(checkBoxText)) {
            activity.selectedValueAddedServices.add(checkBoxText);
        } else {
            activity.selectedValueAddedServices.remove(checkBoxText);
        }
        activity.updateSubmitButton(false);
    }
}
