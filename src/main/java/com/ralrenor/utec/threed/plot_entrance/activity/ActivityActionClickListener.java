package com.ralrenor.utec.threed.plot_entrance.activity;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    public final PlotEntranceDirectionActivity3D activity;

    public ActivityActionClickListener(PlotEntranceDirectionActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.startCallWithPermission(activity);
    }
}
