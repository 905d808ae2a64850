/*
 * Click handler for the solar service mandatory screen that exits by finishing the activity it was
 * built with; the tapped view is ignored.
 */
package com.ralrenor.utec.activities.mandatory.solar_service;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public ExitClickListener(SolarServiceMandatoryActivity activity) {
        this.activity = activity;
    }
}
