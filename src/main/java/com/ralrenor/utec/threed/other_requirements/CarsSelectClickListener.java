/*
 * Click handler that opens the parking bottom sheet with the localized str_cars label. It does the
 * same thing as the cars dialog handler, so either one can be attached to a cars control.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.R;

public final /* synthetic */ class CarsSelectClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ CarsSelectClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        otherRequirements3D.showParkingBottomSheet(otherRequirements3D.getString(R.string.str_cars));
    }
}
