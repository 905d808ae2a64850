package com.ralrenor.utec.threed.plot_entrance.compass;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Close button in the app bar. The actual close behaviour is left to CommonUtils.handleCloseClick
 * for this activity.
 */
public final class CloseActivityClickListener implements View.OnClickListener {
    public final CompassReadingActivity3D activity;

    public CloseActivityClickListener(CompassReadingActivity3D compassReadingActivity3D) {
        this.activity = compassReadingActivity3D;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.handleCloseClick(this.activity);
    }
}
