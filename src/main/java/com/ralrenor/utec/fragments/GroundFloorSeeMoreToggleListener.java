/*
 * Toggles the fragment's additional requirements text between a long form and a short form. Each
 * form is set as HTML with an orange link label.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class GroundFloorSeeMoreToggleListener implements View.OnClickListener {
    public final PlansSummaryGroundFloorFragment fragment;

    public GroundFloorSeeMoreToggleListener(PlansSummaryGroundFloorFragment plansSummaryGroundFloorFragment) {
        this.fragment = plansSummaryGroundFloorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String seeMoreLink = "<font color='#FF7021'> See More</font>";
        // The label currently shown acts as the state. Text containing "See More" is expanded to
        // the range ending at the fragment's length, with a "See Less" label. Any other text is
        // cut back to a range ending at 100, with a "See More" label.
        if (AppHelpers.textViewContains(this.fragment.additionalRequirementsVal, "See More")) {
            AppHelpers.setHtmlText(AppHelpers.appendSubstringRange(this.fragment.requirements, 0, this.fragment.length, new StringBuilder(), "... "), "<font color='#FF7021'> See Less</font>", this.fragment.additionalRequirementsVal);
        } else {
            AppHelpers.setHtmlText(AppHelpers.appendSubstringRange(this.fragment.requirements, 0, 100, new StringBuilder(), "... "), seeMoreLink, this.fragment.additionalRequirementsVal);
        }
    }
}
