/*
 * Toggles the floor-four fragment's additional-requirements text between two renderings. Each
 * rendering is built from the stored text plus "... " and a colored link label.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final PlansSummaryFloorFourFragment floorFourFragment;
    public final String text;
    public final Integer maxLength;

    public ExpandTextClickListener(PlansSummaryFloorFourFragment plansSummaryFloorFourFragment, String s, Integer maxLength) {
        this.floorFourFragment = plansSummaryFloorFourFragment;
        this.text = s;
        this.maxLength = maxLength;
    }

    @Override
    public final void onClick(View view) {
        // When the text view holds "See More", it shows the text cut to maxLength under a "See
        // Less" label. substring requires maxLength to be no larger than the text's length.
        if (com.android.tools.r8.AppHelpers.textViewContains(this.floorFourFragment.additionalRequirementsVal, "See More")) {
            com.android.tools.r8.AppHelpers.setHtmlText(this.text.substring(0, this.maxLength.intValue()) + "... ", "<font color='#FF7021'> See Less</font>", this.floorFourFragment.additionalRequirementsVal);
            return;
        }
        // Otherwise it passes the range 0 to 100 of the text, with "... ", to build the collapsed
        // form under a "See More" label.
        StringBuilder sb = new StringBuilder();
        com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(this.text, 0, 100, sb, "... "), "<font color='#FF7021'> See More</font>", this.floorFourFragment.additionalRequirementsVal);
    }
}
