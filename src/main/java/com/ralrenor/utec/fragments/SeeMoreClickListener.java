/*
 * Toggles the additional-requirements text depending on whether its view currently contains "See
 * More". From that state it shows the text over the range 0 to additionalRequirementsLength with a
 * "See Less" link. Otherwise it shows the range 0 to 100 with a "See More" link, and both links
 * are drawn as colored HTML.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class SeeMoreClickListener implements View.OnClickListener {
    public final PlansSummaryAdditionalFragment fragment;

    public SeeMoreClickListener(PlansSummaryAdditionalFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        if (com.android.tools.r8.AppHelpers.textViewContains(this.fragment.additionalRequirementsValue, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.fragment.additionalRequirementsText, 0, this.fragment.additionalRequirementsLength, new StringBuilder(), "... "), "<font color='#FF7021'> See Less</font>", this.fragment.additionalRequirementsValue);
        } else {
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.fragment.additionalRequirementsText, 0, 100, new StringBuilder(), "... "), "<font color='#FF7021'> See More</font>", this.fragment.additionalRequirementsValue);
        }
    }
}
