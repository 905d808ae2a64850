package com.ralrenor.utec.fragments;

import android.view.View;

/**
 * Toggles the floor one description between maxLength characters and 100 characters.
 */
public final class FloorOneTextToggleListener implements View.OnClickListener {
    public final PlansSummaryFloorOneFragment floorOneFragment;

    public FloorOneTextToggleListener(PlansSummaryFloorOneFragment plansSummaryFloorOneFragment) {
        this.floorOneFragment = plansSummaryFloorOneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlansSummaryFloorOneFragment plansSummaryFloorOneFragment = this.floorOneFragment;
        // Shows "See More" when collapsed; a tap expands to maxLength and switches the link to
        // "See Less".
        if (com.android.tools.r8.AppHelpers.textViewContains(plansSummaryFloorOneFragment.additionalRequirementsVal, "See More")) {
            StringBuilder sb = new StringBuilder();
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(plansSummaryFloorOneFragment.requirements, 0, plansSummaryFloorOneFragment.length, sb, "... "), "<font color='#FF7021'> See Less</font>", plansSummaryFloorOneFragment.additionalRequirementsVal);
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(plansSummaryFloorOneFragment.requirements, 0, 100, sb2, "... "), "<font color='#FF7021'> See More</font>", plansSummaryFloorOneFragment.additionalRequirementsVal);
    }
}
