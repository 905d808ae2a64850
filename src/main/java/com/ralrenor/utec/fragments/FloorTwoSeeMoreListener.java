/*
 * Toggles the additional-requirements text between a short and a long form on each tap, deciding
 * which by whether the view currently contains See More.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class FloorTwoSeeMoreListener implements View.OnClickListener {
  public final PlansSummaryFloorTwoFragment fragment;

  public FloorTwoSeeMoreListener(final PlansSummaryFloorTwoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // Showing See More means the text is short, so it is rebuilt with the fragment's length as the
    // end and a See Less link; otherwise it is rebuilt with end 100 and a See More link.
    if (com.android.tools.r8.AppHelpers.textViewContains(this.fragment.additionalRequirementsVal, "See More")) {
      final StringBuilder fullText = new StringBuilder();
      com.android.tools.r8.AppHelpers.setHtmlText(
          com.android.tools.r8.AppHelpers.appendSubstringRange(this.fragment.requirements, 0, this.fragment.length, fullText, "... "),
          "<font color='#FF7021'> See Less</font>", this.fragment.additionalRequirementsVal);
    } else {
      final StringBuilder fullText = new StringBuilder();
      com.android.tools.r8.AppHelpers.setHtmlText(
          com.android.tools.r8.AppHelpers.appendSubstringRange(this.fragment.requirements, 0, 100,
              fullText, "... "), "<font color='#FF7021'> See More</font>", this.fragment.additionalRequirementsVal);
    }
  }
}
