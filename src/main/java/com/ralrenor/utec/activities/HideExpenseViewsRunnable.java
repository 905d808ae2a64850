package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Hides the type row of the expense form when the picked sub category has fewer than two types,
 * since there is then nothing to choose. ExpenseSubCategoryLoadTask posts it to the UI thread.
 */
public final class HideExpenseViewsRunnable implements Runnable {
    public final AddExpensesActivity activity;

    public HideExpenseViewsRunnable(AddExpensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.typeLabel.setVisibility(View.GONE);
        activity.binding.typeField.setVisibility(View.GONE);
        activity.binding.arrowDownType.setVisibility(View.GONE);
        activity.binding.typeSpinner.setVisibility(View.GONE);
        activity.binding.typeField.setText("");
    }
}
