/*
 * Second click handler for the value-added services screen that also asks the activity to show its
 * date picker; the tapped view is ignored.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.view.View;

public final class SecondActionClickListener implements View.OnClickListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showDatePicker();
    }

    public SecondActionClickListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
