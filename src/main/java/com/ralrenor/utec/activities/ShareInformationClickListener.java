/*
 * On click, opens BottomSheetShareInformationOnCall over the plans budget activity with the label
 * "Hand drawn plan" and a false flag. It is shown through the activity's support fragment manager
 * under an empty tag.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;

public final class ShareInformationClickListener implements View.OnClickListener {

    public final PlansBudgetDetailActivity activity;

    public ShareInformationClickListener(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetShareInformationOnCall shareCustomerCareBottomSheet = new BottomSheetShareInformationOnCall(activity, "Hand drawn plan", false);
        // Every click builds and shows a new sheet.
        shareCustomerCareBottomSheet.show(activity.getSupportFragmentManager(), "");
    }
}
