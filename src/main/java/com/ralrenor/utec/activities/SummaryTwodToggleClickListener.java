/*
 * Toggles expandableLayout1 on SummaryTwodActivity with each click, expanding it with an up arrow
 * or collapsing it with a down arrow.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class SummaryTwodToggleClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    @Override
    public final void onClick(final View view) {
        // Only a state value of 0 expands; any other value collapses, and arrowPlot is switched to
        // match either way.
        if (this.activity.binding.expandableLayout1.getState() == 0) {
            this.activity.binding.expandableLayout1.expand();
            AppHelpers.setImageFromRes(this.activity, R.drawable.ic_orange_up, this.activity.binding.arrowPlot);
        } else {
            this.activity.binding.expandableLayout1.collapse();
            AppHelpers.setImageFromRes(this.activity, R.drawable.ic_orange_down, this.activity.binding.arrowPlot);
        }
    }

    public SummaryTwodToggleClickListener(final SummaryTwodActivity activity) {
        this.activity = activity;
    }
}
