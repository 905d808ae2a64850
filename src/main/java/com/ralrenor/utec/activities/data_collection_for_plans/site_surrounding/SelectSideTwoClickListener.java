/*
 * Click listener that opens the side bottom sheet for side two, passing the enum name SIDE_TWO and
 * the side-two data held by the activity's companion.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SelectSideTwoClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;


    @Override
    public final void onClick(View it) {
        activity.showSideBottomSheet(Side.SIDE_TWO.name(), SideSurroundingActivity.Companion.getSideDataTwo());
    }

    public SelectSideTwoClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }
}
