/*
 * Opens the VR finalise design screen on top of DesignLibraryActivity when the bound view is
 * clicked. The library screen is not finished, so going back returns to it.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class DesignLibraryFinaliseClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryFinaliseClickListener(final DesignLibraryActivity updateFloorButton) {
        this.activity = updateFloorButton;
    }

    @Override
    public final void onClick(final View v) {
        // open finalise design screen
        activity.startActivity(new Intent(activity, VRFinaliseDesignActivity.class));
    }
}
