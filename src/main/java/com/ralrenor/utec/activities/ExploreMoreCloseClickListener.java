/*
 * Click handler that sets the activity's exploreMoreLayout to GONE, so it is hidden and stops
 * taking layout space.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ExploreMoreCloseClickListener implements View.OnClickListener {

    public final ViewAllHousePlansActivity activity;

    public ExploreMoreCloseClickListener(ViewAllHousePlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.exploreMoreLayout.setVisibility(View.GONE);
    }
}
