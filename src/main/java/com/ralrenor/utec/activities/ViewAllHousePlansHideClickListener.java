/*
 * A click sets the explore-more layout to GONE, which hides it and also removes the space it took
 * up in the layout.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ViewAllHousePlansHideClickListener implements View.OnClickListener {

    public final ViewAllHousePlansActivity activity;

    public ViewAllHousePlansHideClickListener(final ViewAllHousePlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exploreMoreLayout.setVisibility(View.GONE);
    }
}
