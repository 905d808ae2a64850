/*
 * Opens GetLayoutPlanInfoActivity from the design library, tagging the intent with the "Get 3D
 * Plan" status.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Opens the layout plan info screen for a 3D plan from {@code DesignLibraryActivity}. */
public final class Get3DPlanClickListener implements View.OnClickListener {

    public final DesignLibraryActivity activity;

    public Get3DPlanClickListener(final DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        Intent intent=new Intent(activity, GetLayoutPlanInfoActivity.class);

        // The target screen receives this exact string under CURRENT_DESIGN_LIBRARY_STATUS; the
        // library screen is not finished.
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get 3D Plan");
        activity.startActivity(intent);

    }
}
