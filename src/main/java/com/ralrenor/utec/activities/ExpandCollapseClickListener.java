package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Toggles the expandable section and swaps the arrow icon to match.
 */
public final class ExpandCollapseClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public ExpandCollapseClickListener(SummaryTwodActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        SummaryTwodActivity activity = this.activity;
        // State 0 means collapsed
        if (activity.binding.expandableLayout.getState() == 0) {
            // An expanded section shows the up arrow and a collapsed one shows the down arrow.
            activity.binding.expandableLayout.expand();
            AppHelpers.setSummaryImage(activity, R.drawable.ic_orange_up, activity.binding.arrowIcon);
        } else {
            activity.binding.expandableLayout.collapse();
            AppHelpers.setSummaryImage(activity, R.drawable.ic_orange_down, activity.binding.arrowIcon);
        }
    }
}
