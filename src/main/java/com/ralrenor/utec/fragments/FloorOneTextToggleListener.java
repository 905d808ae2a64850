/*
 * Toggles the floor-one fragment's additional-requirements text. The requirements string and the
 * expanded length are read from the fragment at click time, so later changes to either are picked
 * up.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class FloorOneTextToggleListener implements View.OnClickListener {
    public final PlansSummaryFloorOneFragment floorOneFragment;

    public FloorOneTextToggleListener(PlansSummaryFloorOneFragment plansSummaryFloorOneFragment) {
        this.floorOneFragment = plansSummaryFloorOneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With "See More" showing, it builds the range 0 to the fragment's length, with "... ",
        // under a "See Less" label. Otherwise it builds the range 0 to 100 under "See More".
        if (com.android.tools.r8.AppHelpers.textViewContains(this.floorOneFragment.additionalRequirementsVal, "See More")) {
            StringBuilder sb = new StringBuilder();
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.floorOneFragment.requirements, 0, this.floorOneFragment.length, sb, "... "), "<font color='#FF7021'> See Less</font>", this.floorOneFragment.additionalRequirementsVal);
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.floorOneFragment.requirements, 0, 100, sb2, "... "), "<font color='#FF7021'> See More</font>", this.floorOneFragment.additionalRequirementsVal);
    }
}
