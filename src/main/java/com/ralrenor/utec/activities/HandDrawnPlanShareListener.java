/*
 * On click, opens BottomSheetShareInformationOnCall for TwodFloorSelectionActivity, passing "Hand
 * drawn plan" and Boolean.FALSE, and shows it through the activity's support fragment manager with
 * an empty tag.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;

public final class HandDrawnPlanShareListener implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;

    public HandDrawnPlanShareListener(TwodFloorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BottomSheetShareInformationOnCall shareContent = new BottomSheetShareInformationOnCall(activity,
                "Hand drawn plan", Boolean.FALSE);
        shareContent.show(activity.getSupportFragmentManager(), "");
    }
}
