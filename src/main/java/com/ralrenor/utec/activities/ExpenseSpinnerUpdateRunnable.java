package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;

/**
 * Runs the expense spinner setup, showing the type fields only for categories that have a type.
 */
public final class ExpenseSpinnerUpdateRunnable implements Runnable {
    public final AddExpensesActivity activity;
    public final int position;
    public final ExpenseSpinnerAdapter adapter;
    public final int selectedPosition;

    public ExpenseSpinnerUpdateRunnable(AddExpensesActivity activity, int position, ExpenseSpinnerAdapter adapter, int selectedPosition) {
        this.activity = activity;
        this.position = position;
        this.adapter = adapter;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void run() {
        AddExpensesActivity activity = this.activity;
        int position = this.position;
        ExpenseSpinnerAdapter adapter = this.adapter;
        int selectedPosition = this.selectedPosition;

        // The bounds and null check keeps an out-of-range position from throwing; the type fields
        // then keep their visibility.
        if (activity.expenseCategories.size() > position && activity.expenseCategories.get(position) != null) {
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
        // The adapter is set before the selection so that selectedPosition refers to this
        // adapter's items.
        activity.binding.stageSpinner.setAdapter(adapter);

        Drawable upArrow = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.binding.arrowDown.setImageDrawable(upArrow);

        activity.refreshSubCategories(selectedPosition);

        // Only the first run clears the item-selected listener; the flag stops later runs from
        // doing it again.
        if (!activity.isSpinnerInitialized) {
            activity.isSpinnerInitialized = true;
            activity.binding.stageSpinner.setOnItemSelectedListener(null);
        }
    }
}
