/*
 * Reacts to spinner selections on the budget estimate table. It records the chosen position,
 * switches the budget type, recomputes the total, and shows or hides the info icon.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

public class BudgetTableSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetTableSpinnerListener(final BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // count is static, so one position is shared by every BudgetEstimateTableActivity instance
        // rather than held per screen.
        BudgetEstimateTableActivity.count = position;
        this.activity.selectBudgetType(position);
        // recalculateTotal runs after selectBudgetType, so it sees whatever state the type switch
        // left behind.
        this.activity.recalculateTotal();
        // Position 3 hides the info icon, and every other position shows it.
        if (position == 3)
            this.activity.infoIcon.setVisibility(View.GONE);
        else
            this.activity.infoIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
