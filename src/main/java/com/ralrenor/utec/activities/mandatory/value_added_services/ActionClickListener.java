/*
 * Click handler for the value-added services screen that asks the activity to show its date
 * picker; the tapped view itself is ignored.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showDatePicker();
    }

    public ActionClickListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
