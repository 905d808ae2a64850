package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;

/**
 * Shows or hides the expense-type row for the selected category, then resets the category spinner
 * and loads the subcategories.
 */
public final class ExpenseSpinnerUpdateRunnable2 implements Runnable {
    public final AddExpensesActivity activity;
    public final int position;
    public final ExpenseSpinnerAdapter spinnerAdapter;

    public ExpenseSpinnerUpdateRunnable2(AddExpensesActivity addExpensesActivity, int selectedPosition, ExpenseSpinnerAdapter expenseSpinnerAdapter) {
        activity = addExpensesActivity;
        position = selectedPosition;
        spinnerAdapter = expenseSpinnerAdapter;
    }

    @Override
    public final void run() {
        // A position out of range or a null item leaves the visibility unchanged, but the steps
        // after this block still run.
        if (!(activity.expenseItems.size() <= position || activity.expenseItems.get(position) == null)) {
            if (activity.expenseItems.get(position).hadType()) {
                // 0 is View.VISIBLE and 8 is View.GONE; all three views always change together.
                activity.binding.expenseTypeLabel.setVisibility(0);
                activity.binding.expenseTypeLayout.setVisibility(0);
                activity.binding.expenseTypeDivider.setVisibility(0);
            } else {
                activity.binding.expenseTypeLabel.setVisibility(8);
                activity.binding.expenseTypeLayout.setVisibility(8);
                activity.binding.expenseTypeDivider.setVisibility(8);
            }
        }
        activity.binding.categorySpinner.setAdapter(spinnerAdapter);
        activity.binding.categoryArrowImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        // This receives the same position even when it was out of range above.
        activity.refreshSubCategories(position);
    }
}
