/*
 * Refreshes the expense screen for a chosen category position. It shows or hides the type row for
 * that category, then installs the stage spinner adapter, resets the arrow icon and reloads the
 * subcategories for the same position.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;
import android.view.View;

public final class SavedExpenseSpinnerUpdateRunnable implements Runnable {
    public final AddExpensesActivity activity;
    public final int position;
    public final ExpenseSpinnerAdapter spinnerAdapter;

    public SavedExpenseSpinnerUpdateRunnable(AddExpensesActivity addExpensesActivity, int selectedPosition, ExpenseSpinnerAdapter expenseSpinnerAdapter) {
        activity = addExpensesActivity;
        position = selectedPosition;
        spinnerAdapter = expenseSpinnerAdapter;
    }

    @Override
    public final void run() {
        // The type row changes only when the position is inside expenseCategories and the entry
        // there is not null. For example, position 5 with 3 categories leaves the row as it was,
        // yet the adapter and subcategory steps below still run.
        if (!(activity.expenseCategories.size() <= position || activity.expenseCategories.get(position) == null)) {
            if (activity.expenseCategories.get(position).hadType()) {
                activity.binding.typeLabel.setVisibility(View.VISIBLE);
                activity.binding.typeField.setVisibility(View.VISIBLE);
                activity.binding.arrowDownType.setVisibility(View.VISIBLE);
            } else {
                activity.binding.typeLabel.setVisibility(View.GONE);
                activity.binding.typeField.setVisibility(View.GONE);
                activity.binding.arrowDownType.setVisibility(View.GONE);
            }
        }
        activity.binding.stageSpinner.setAdapter(spinnerAdapter);
        activity.binding.arrowDown.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        activity.refreshSubCategories(position);
    }
}
