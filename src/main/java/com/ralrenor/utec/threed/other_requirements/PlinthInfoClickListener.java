/*
 * Click handler for the plinth info icon. It shows the activity's explanation popup under the key
 * "Plinth Level".
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

public final /* synthetic */ class PlinthInfoClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ PlinthInfoClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showOtherRequirementPopup("Plinth Level");
    }
}
