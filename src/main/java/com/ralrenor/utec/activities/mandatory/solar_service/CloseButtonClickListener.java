/*
 * Click handler for the solar service mandatory screen that closes the screen by finishing the
 * activity it holds; the tapped view is ignored.
 */
package com.ralrenor.utec.activities.mandatory.solar_service;

import android.view.View;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseButtonClickListener(SolarServiceMandatoryActivity activity) {
        this.activity = activity;
    }
}
