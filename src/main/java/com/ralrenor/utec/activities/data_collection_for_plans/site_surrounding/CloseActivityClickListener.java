/*
 * Closes the site-surrounding activity on a click, using a fade-in and a custom exit animation
 * instead of the default transition.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

import com.ralrenor.utec.R;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public CloseActivityClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        // This has to run right after finish() so the animation pair applies to this close.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
