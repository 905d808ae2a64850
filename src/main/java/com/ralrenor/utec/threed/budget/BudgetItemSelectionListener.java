/*
 * Item-selection listener for the budget screen. A selection only checks that the held activity is
 * non-null and throws NullPointerException otherwise; neither callback changes any state.
 */
package com.ralrenor.utec.threed.budget;

import android.view.View;
import android.widget.AdapterView;

import java.util.Objects;

public class BudgetItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BudgetActivity3D activity;

    public BudgetItemSelectionListener(final BudgetActivity3D budgetActivity3D) {
        this.activity = budgetActivity3D;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int budgetEstimateProgress = BudgetActivity3D.DEFAULT_REFRESH;
        Objects.requireNonNull(this.activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
