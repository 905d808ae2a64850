/*
 * Click handler that removes the car parking entry. It zeroes the activity's carCount and brings
 * back the add button in place of the car summary and edit/delete layouts.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

public final /* synthetic */ class ResetCarCountClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ ResetCarCountClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        // With a count of zero, submit sends 0 cars and does not set a parking type.
        otherRequirements3D.carCount = 0;
        otherRequirements3D.binding.btnAddCarParking.setVisibility(View.VISIBLE);
        otherRequirements3D.binding.layoutForCarParking.setVisibility(View.GONE);
        otherRequirements3D.binding.layoutEditDeleteCarParking.setVisibility(View.GONE);
    }
}
