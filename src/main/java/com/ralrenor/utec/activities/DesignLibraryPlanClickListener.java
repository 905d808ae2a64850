/*
 * Click handler for the design library screen that starts the layout plan info activity with the
 * CURRENT_DESIGN_LIBRARY_STATUS extra set to "Get 3D Plan".
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class DesignLibraryPlanClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity hostActivity = this.activity;
        // Throws NullPointerException at once, before any intent is built, if the listener was
        // made without an activity.
        Objects.requireNonNull(hostActivity);
        Intent intent = new Intent(hostActivity, GetLayoutPlanInfoActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get 3D Plan");
        hostActivity.startActivity(intent);
    }

    public DesignLibraryPlanClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }
}
