/*
 * Toggles the floor summary's additional-requirements view between a longer and a shorter cut of
 * the text it was given, chosen by whether the view currently contains "See More".
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TruncatedTextToggleListener implements View.OnClickListener {
    public final PlansSummaryFloorFiveFragment fragment;
    public final Integer length;
    public final String text;

    public TruncatedTextToggleListener(PlansSummaryFloorFiveFragment plansSummaryFloorFiveFragment, String text, Integer length) {
        this.fragment = plansSummaryFloorFiveFragment;
        this.text = text;
        this.length = length;
    }

    @Override
    public final void onClick(View view) {
        if (com.android.tools.r8.AppHelpers.textViewContains(this.fragment.additionalRequirementsValue, "See More")) {
            // length must not exceed the text's length, or substring throws; with a 250-character
            // text and a length of 250, the view shows the whole text, then "... " and See Less.
            com.android.tools.r8.AppHelpers.setHtmlText(this.text.substring(0, this.length.intValue()) + "... ", "<font color='#FF7021'> See Less</font>", this.fragment.additionalRequirementsValue);
        } else {
            // The shorter state is built from the range 0 to 100 with a See More link, so the next
            // tap expands it again.
            com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.text, 0, 100, new StringBuilder(), "... "), "<font color='#FF7021'> See More</font>", this.fragment.additionalRequirementsValue);
        }
    }
}
