/*
 * Toggles expandableLayout2 in SummaryTwodActivity and swaps the arrow icon to match, showing the
 * up arrow after expanding and the down arrow after collapsing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class ToggleExpandClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    @Override
    public final void onClick(View v) {
        // Only state 0 takes the expand branch; every other state value collapses the layout.
        if(activity.binding.expandableLayout2.getState() == 0){
            activity.binding.expandableLayout2.expand();
            AppHelpers.setSummaryImage(activity,R.drawable.ic_orange_up,activity.binding.arrowHome);
        }else {
            activity.binding.expandableLayout2.collapse();
            AppHelpers.setSummaryImage(activity,R.drawable.ic_orange_down,activity.binding.arrowHome);
        }
    }
    public ToggleExpandClickListener(SummaryTwodActivity activity){
        this.activity = activity;
    }
}
