/*
 * Click handler that asks the service-detail activity it was built with to download the file at
 * that activity's quotationLink, whatever view was tapped.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.view.View;

public final class ActionClickListener
implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.downloadFile(this.activity.quotationLink);
    }

    public ActionClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        this.activity = solarPanelServiceDetailActivity;
    }
}
