package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final class CloseActivityClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public CloseActivityClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.startCallWithPermission(this.activity);
    }
}
