/*
 * Click listener that starts ExploreVrActivity from the design library screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the VR explore screen without closing the design library.
 */
public final class ExploreVrButtonClickListener implements View.OnClickListener {
    /**
     * Serves both as the intent's context and as the activity that starts it.
     */
    public final DesignLibraryActivity activity;

    public ExploreVrButtonClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ExploreVrActivity.class);
        this.activity.startActivity(intent);
    }
}
