/*
 * Dismisses the new estimate dialog of EstimatesFirstActivity and starts the budgeting carousel
 * screen. It then finishes the current activity so it leaves the back stack.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class EstimatesBudgetingClickListener implements View.OnClickListener {
    public final EstimatesFirstActivity activity;

    public EstimatesBudgetingClickListener(final EstimatesFirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.newEstimateDialog.dismiss();

        // start budgeting activity
        final Intent budgetingIntent = new Intent(this.activity, BudgetingCarousalActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a BudgetingCarousalActivity already in the task and
        // clears the activities above it, instead of stacking a second copy.
        budgetingIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(budgetingIntent);

        // finish this activity
        this.activity.finish();
    }
}
