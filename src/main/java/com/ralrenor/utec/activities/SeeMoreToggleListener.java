/*
 * Click handler that toggles the vaastu additional-consideration text in a SummaryTwodActivity
 * between two cut-down forms. The choice depends on whether the view currently shows the "See
 * More" link.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class SeeMoreToggleListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;
    public final String fullText;
    /**
     * Length of the prefix shown with the See Less link. It is unboxed on each click, so it must
     * not be null.
     */
    public final Integer collapsedLength;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // While "See More" is shown, the text becomes the first collapsedLength characters with a
        // See Less link. Otherwise it becomes the first 100 characters with a See More link.
        // fullText must hold at least collapsedLength characters, or substring throws.
        if (AppHelpers.textViewContains(this.activity.binding.vaastuAdditionalConsiderationContent, "See More")) {
            AppHelpers.setHtmlText(this.fullText.substring(0, this.collapsedLength.intValue()) + "... ", "<font color='#FF7021'> See Less</font>", this.activity.binding.vaastuAdditionalConsiderationContent);
        } else {
            AppHelpers.setHtmlText(AppHelpers.appendSubstringRange(this.fullText, 0, 100, new StringBuilder(), "... "), "<font color='#FF7021'> See More</font>", this.activity.binding.vaastuAdditionalConsiderationContent);
        }
    }

    public SeeMoreToggleListener(SummaryTwodActivity activity, String fullText, Integer collapsedLength) {
        this.activity = activity;
        this.fullText = fullText;
        this.collapsedLength = collapsedLength;
    }
}
