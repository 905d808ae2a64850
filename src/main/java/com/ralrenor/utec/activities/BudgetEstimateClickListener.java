package com.ralrenor.utec.activities;

import android.view.View;

/**
 * The "get estimate" button of the budget table: totals the table for the chosen budget type.
 */
public final class BudgetEstimateClickListener implements View.OnClickListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetEstimateClickListener(BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getEstimate();
    }
}
