/*
 * Click handler that opens the activity's parking bottom sheet for bikes by passing the localized
 * str_bikes label. Later code compares that label with str_cars, and any label that does not match
 * is treated as bikes.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

import com.ralrenor.utec.R;

public final /* synthetic */ class BikesDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ BikesDialogClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        otherRequirements3D.showParkingBottomSheet(otherRequirements3D.getString(R.string.str_bikes));
    }
}
