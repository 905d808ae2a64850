package com.ralrenor.utec.threed.requirements_screen;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

/**
 * Passes the click, with the screen as its argument, to CommonUtils.handleClick rather than
 * opening a step activity.
 */
public final class CommonUtilsClickListener implements View.OnClickListener {
    public final RequirementsScreen3D screen;

    public CommonUtilsClickListener(RequirementsScreen3D requirementsScreen3D) {
        this.screen = requirementsScreen3D;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.handleClick(this.screen);
    }
}
