package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

import java.util.Objects;

/**
 * App bar call icon: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission).
 */
public final /* synthetic */ class CommonUtilsClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ CommonUtilsClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        Objects.requireNonNull(otherRequirements3D);
        CommonUtils.startCallWithPermission(otherRequirements3D);
    }
}
