/*
 * Reacts to selections on the budget estimate spinner. The first selection event fetches budget
 * info for the activity's pincode, and each later one resets the area input.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

public class BudgetEstimateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BudgetEstimateTableActivity budgetActivity;

    public BudgetEstimateSpinnerListener(final BudgetEstimateTableActivity budgetActivity) {
        this.budgetActivity = budgetActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // initialSelectionDone separates the first event, which loads the data, from later
        // changes, which clear the area field and show the "0.0" hint. Both paths turn
        // skipTextWatch off.
        if (budgetActivity.initialSelectionDone) {
            budgetActivity.skipTextWatch = false;
            budgetActivity.areaEditText.setHint("0.0");
            budgetActivity.areaEditText.getText().clear();
        } else {
            budgetActivity.skipTextWatch = false;
            budgetActivity.initialSelectionDone = true;
            budgetActivity.fetchBudgetInfo(budgetActivity.pincode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
