package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Call button: calls customer support once CALL_PHONE is granted (see
 * CommonUtils.startCallWithPermission) rather than opening a step activity.
 */
public final class CommonUtilsClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public CommonUtilsClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.startCallWithPermission(this.screen);
    }
}
