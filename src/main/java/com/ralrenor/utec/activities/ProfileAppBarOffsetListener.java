/*
 * Fades the profile toolbar title as the app bar collapses. The alpha is 1 minus the offset's
 * share of the total scroll range, so offset 0 gives 1, and offset -200 with range 200 gives 0.
 */
package com.ralrenor.utec.activities;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ProfileActivity activity;

    public ProfileAppBarOffsetListener(final ProfileActivity argActivity) {
        activity = argActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout argBarLayout, int argOffSet) {
        activity.toolbarTitle.setAlpha(1 - Math.abs((float) argOffSet / argBarLayout.getTotalScrollRange()));
    }
}
