/*
 * Click listener that opens the side bottom sheet for side one, passing the enum name SIDE_ONE and
 * the side-one data held by the activity's companion.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SelectSideOneClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;


    @Override
    public final void onClick(View it) {
        activity.showSideBottomSheet(Side.SIDE_ONE.name(), SideSurroundingActivity.Companion.getSideDataOne());
    }

    public SelectSideOneClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }
}
