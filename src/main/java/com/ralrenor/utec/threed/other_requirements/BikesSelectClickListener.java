/*
 * Click handler that opens the parking bottom sheet with the localized str_bikes label. It does
 * the same thing as the bikes dialog handler, so either one can be attached to a bikes control.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.R;

public final /* synthetic */ class BikesSelectClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ BikesSelectClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        otherRequirements3D.showParkingBottomSheet(otherRequirements3D.getString(R.string.str_bikes));
    }
}
