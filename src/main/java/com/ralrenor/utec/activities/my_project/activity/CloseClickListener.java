/*
 * Click handler that closes the service-detail activity it was given by calling finish on it,
 * whatever view was tapped.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.view.View;

public final class CloseClickListener
implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CloseClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        this.activity = solarPanelServiceDetailActivity;
    }
}
