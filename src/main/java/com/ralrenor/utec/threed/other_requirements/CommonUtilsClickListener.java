package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

import java.util.Objects;

/**
 * Hides the soft keyboard when the bound view is tapped.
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
        // The activity is passed as the context for CommonUtils.hideKeyboard.
        CommonUtils.hideKeyboard(otherRequirements3D);
    }
}
