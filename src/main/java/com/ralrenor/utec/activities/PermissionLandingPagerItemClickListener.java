/*
 * Hides the location card on the permission landing screen when any pager item is tapped.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.views.ClickableViewPager;

public final class PermissionLandingPagerItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final com.ralrenor.utec.activities.PermissionLandingActivity activity;

    public PermissionLandingPagerItemClickListener(PermissionLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int pos) {
        // The tapped position is ignored, so every page has the same effect.
        activity.hideLocationCard();
    }
}
