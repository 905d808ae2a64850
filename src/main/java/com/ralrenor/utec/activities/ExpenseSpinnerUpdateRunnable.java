/*
 * Runnable that refreshes the expense screen after a category is chosen. It shows or hides the
 * type label, field and arrow depending on whether the category at position has a type. It then
 * installs the given adapter on the stage spinner, resets the arrow icon and reloads subcategories
 * for selectedPosition.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;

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

        // The size check keeps get(position) in range; when the category is missing or out of
        // range, the type views keep their current visibility and the remaining steps still run.
        if (this.activity.expenseCategories.size() > this.position && this.activity.expenseCategories.get(this.position) != null) {
            if (this.activity.expenseCategories.get(this.position).hadType()) {
                this.activity.binding.typeLabel.setVisibility(View.VISIBLE);
                this.activity.binding.typeField.setVisibility(View.VISIBLE);
                this.activity.binding.arrowDownType.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.typeLabel.setVisibility(View.GONE);
                this.activity.binding.typeField.setVisibility(View.GONE);
                this.activity.binding.arrowDownType.setVisibility(View.GONE);
            }
        }
        this.activity.binding.stageSpinner.setAdapter(this.adapter);

        Drawable upArrow = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.activity.binding.arrowDown.setImageDrawable(upArrow);

        this.activity.refreshSubCategories(this.selectedPosition);

        // Happens once per activity: the first run sets the flag and removes the stage spinner's
        // item-selected listener, and later runs skip this block.
        if (!this.activity.isSpinnerInitialized) {
            this.activity.isSpinnerInitialized = true;
            this.activity.binding.stageSpinner.setOnItemSelectedListener(null);
        }
    }
}
