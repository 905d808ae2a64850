/*
 * Opens a share bottom sheet for TwodShapeActivity when the view is clicked, using the fixed label
 * "Hand drawn plan" and false.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;

public final class ShareSheetClickListener implements View.OnClickListener {
    public final TwodShapeActivity activity;

    @Override
    public final void onClick(View view) {
        BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(activity, "Hand drawn plan", false);
        // A new sheet is created and shown on each click, using the activity's support fragment
        // manager and an empty tag.
        bottomSheetShareInformationOnCall.show(activity.getSupportFragmentManager(), "");
    }

    public ShareSheetClickListener(TwodShapeActivity activity) {
        this.activity = activity;
    }
}
