/*
 * Click handler for the solar service mandatory screen that closes that screen by finishing the
 * activity it was built with, whatever view was tapped.
 */
package com.ralrenor.utec.activities.mandatory.solar_service;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CancelClickListener(SolarServiceMandatoryActivity activity) {
        this.activity = activity;
    }
}
