package com.ralrenor.utec.threed.plot_entrance.activity;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Handles the toolbar action button of the 3D plot entrance screen.
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    public final PlotEntranceDirectionActivity3D activity;

    public ActivityActionClickListener(PlotEntranceDirectionActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.handleBack(activity);
    }
}
