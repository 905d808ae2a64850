/*
 * Back control for the budget detail screen. When refreshFlag is 1 it acts as the system back; any
 * other value opens the requirements main screen and finishes this one.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class PlansBudgetBackClickListener implements View.OnClickListener {
    public final PlansBudgetDetailActivity activity;

    public PlansBudgetBackClickListener(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.refreshFlag != 1) {
            final Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
            // With CLEAR_TOP, an instance of the requirements screen already in the back stack has
            // the activities above it removed, instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);

            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
