/*
 * Click handler for the watertank info icon. It shows the activity's explanation popup under the
 * key "Overhead Watertank".
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

public final /* synthetic */ class WatertankInfoClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ WatertankInfoClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showOtherRequirementPopup("Overhead Watertank");
    }
}
