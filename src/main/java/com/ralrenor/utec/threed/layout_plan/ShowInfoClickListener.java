package com.ralrenor.utec.threed.layout_plan;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final class ShowInfoClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;


    @Override
    public void onClick(View v) {
        CommonUtils.startCallWithPermission(activity);
    }
    public ShowInfoClickListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }
}
