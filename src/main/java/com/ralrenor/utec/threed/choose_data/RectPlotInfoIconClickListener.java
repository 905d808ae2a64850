/*
 * Click handler for the rectangle-plot info icon that selects the schedule-call option, the same
 * result as tapping the rectangle-plot card.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class RectPlotInfoIconClickListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public RectPlotInfoIconClickListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.selectMethod(activity.scheduleCallTag);
    }
}
