/*
 * Opens the layout plan selection screen from the design library. The extra tells that screen it
 * was reached through the Get Layout Plan option.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class LayoutPlanClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, SelectLayoutPlanActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
        activity.startActivity(intent);
    }

    public LayoutPlanClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }
}
