/*
 * Click listener that opens the side bottom sheet for side four, passing the enum name SIDE_FOUR
 * and the side-four data held by the activity's companion.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SelectSideFourClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;


    @Override
    public final void onClick(View it) {
        activity.showSideBottomSheet(Side.SIDE_FOUR.name(), SideSurroundingActivity.Companion.getSideDataFour());
    }

    public SelectSideFourClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }
}
