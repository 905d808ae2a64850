/*
 * Opens ExploreVrActivity from the design library screen whenever the attached view is clicked. It
 * uses an explicit intent with no extras, and which view was clicked is not used.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for Explore Vr.
 */

public final class ExploreVrClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public ExploreVrClickListener(final DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        Intent exploreVrIntent = new Intent(activity, ExploreVrActivity.class);
        activity.startActivity(exploreVrIntent);
    }
}
