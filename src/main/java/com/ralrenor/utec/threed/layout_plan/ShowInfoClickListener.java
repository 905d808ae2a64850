package com.ralrenor.utec.threed.layout_plan;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Shows the shared info dialog for this activity.
 */
public final class ShowInfoClickListener
        implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;


    @Override
    public void onClick(View v) {
        CommonUtils.showInfoDialog(activity);
    }
    public ShowInfoClickListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }
}
