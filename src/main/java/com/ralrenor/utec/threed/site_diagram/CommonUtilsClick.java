package com.ralrenor.utec.threed.site_diagram;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final class CommonUtilsClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        CommonUtils.startCallWithPermission(this.activity);
    }

    public CommonUtilsClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
