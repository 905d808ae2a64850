/*
 * Opens the side detail sheet for the third side, passing the enum name SIDE_THREE as the key
 * together with the side-three data held by the activity's companion.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SideThreeClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public SideThreeClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showSideBottomSheet(Side.SIDE_THREE.name(),
                SideSurroundingActivity.Companion.getSideDataThree());
    }
}
