/*
 * Opens the activity's image list for any page click in the layout plan pager, whatever the
 * clicked position is.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.views.ClickableViewPager;

public final class SelectLayoutPlanItemClickListener implements ClickableViewPager.OnItemClickListener {

    public final SelectLayoutPlanDetailsActivity activity;

    public SelectLayoutPlanItemClickListener(final SelectLayoutPlanDetailsActivity argActivity) {
        activity = argActivity;
    }

    @Override
    public final void onItemClick(int argNewPosition) {
        activity.openImageList();
    }
}
