/*
 * Toggles the floor-three additional-requirements text between a short and a long form on each
 * tap, deciding which by whether the view currently contains See More.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class SeeMoreToggleListener implements View.OnClickListener {
  public final PlansSummaryFloorThreeFragment fragment;

  public SeeMoreToggleListener(final PlansSummaryFloorThreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // If the view shows See More, the text is rebuilt up to the fragment's length with a See Less
    // link; otherwise it is rebuilt up to end 100 with a See More link, so successive taps
    // alternate.
    if (com.android.tools.r8.AppHelpers.textViewContains(this.fragment.additionalRequirementsVal, "See More")) {
      final StringBuilder fullText = new StringBuilder();
      com.android.tools.r8.AppHelpers.setHtmlText(
          com.android.tools.r8.AppHelpers.appendSubstringRange(this.fragment.requirements, 0,
              this.fragment.length,
              fullText, "... "),
          "<font color='#FF7021'> See Less</font>",
          this.fragment.additionalRequirementsVal);
    } else {
      final StringBuilder fullText = new StringBuilder();
      com.android.tools.r8.AppHelpers.setHtmlText(
          com.android.tools.r8.AppHelpers.appendSubstringRange(this.fragment.requirements, 0,
              100, fullText, "... "),
          "<font color='#FF7021'> See More</font>",
          this.fragment.additionalRequirementsVal);
    }
  }
}
