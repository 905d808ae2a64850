/*
 * Click handler that removes the bike parking entry. It zeroes the activity's bikeCount and brings
 * back the add button in place of the bike summary and edit/delete layouts.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.view.View;

public final /* synthetic */ class ResetBikeCountClickListener implements View.OnClickListener {
    public final /* synthetic */ OtherRequirements3D activity;

    public /* synthetic */ ResetBikeCountClickListener(OtherRequirements3D otherRequirements3D) {
        this.activity = otherRequirements3D;
    }

    @Override
    public final void onClick(View view) {
        OtherRequirements3D otherRequirements3D = this.activity;
        // With a count of zero, submit sends 0 bikes and does not set a parking type.
        otherRequirements3D.bikeCount = 0;
        otherRequirements3D.binding.btnAddBikeParking.setVisibility(View.VISIBLE);
        otherRequirements3D.binding.layoutForBikeParking.setVisibility(View.GONE);
        otherRequirements3D.binding.layoutEditDeleteBikeParking.setVisibility(View.GONE);
    }
}
