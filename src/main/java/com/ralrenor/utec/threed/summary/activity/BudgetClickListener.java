/*
 * Click handler that opens the budget screen from the summary activity and passes an integer
 * "refresh" extra of 1 in the launching intent.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.threed.budget.BudgetActivity3D;

public final class BudgetClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public BudgetClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(summaryActivity, BudgetActivity3D.class);
        // Each of the summary's navigation listeners sets this same "refresh" extra to 1 before
        // starting its screen.
        intent.putExtra("refresh", 1);
        summaryActivity.startActivity(intent);
    }
}
