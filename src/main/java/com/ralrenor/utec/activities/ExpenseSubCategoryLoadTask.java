/*
 * Rebuilds the activity's expense type list for one category and sub category index, then hands
 * the view updates to the UI thread. When the category exists and its sub category has at least
 * two types, the list gets those types plus a trailing "select" hint, and a new spinner adapter is
 * posted. When the category exists but the sub category falls short of that, the type views are
 * hidden. In every case the sub category selection is posted last.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapterType;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;

import java.util.ArrayList;

/**
 * Task that fills the expense type list for the selected category and sub category
 * and updates the views on the UI thread.
 */

public final class ExpenseSubCategoryLoadTask implements Runnable {

    public final int categoryIndex;
    public final int subCategoryIndex;
    public final AddExpensesActivity activity;

    public ExpenseSubCategoryLoadTask(final AddExpensesActivity activity, final int categoryIndex, final int subCategoryIndex) {
        this.activity = activity;
        this.categoryIndex = categoryIndex;
        this.subCategoryIndex = subCategoryIndex;
    }

    @Override
    public final void run() {

        // A null list is replaced with a new one, and clear then empties whatever list remains, so
        // types from an earlier selection never carry over.
        if (this.activity.expenseTypes == null || this.activity.expenseTypes.isEmpty()) {
            this.activity.expenseTypes = new ArrayList<>();
        }
        this.activity.expenseTypes.clear();

        // An out-of-range or null category skips both the adapter and the hide step, so the type
        // views keep whatever state they had.
        if (this.activity.expenseCategories.size() > this.categoryIndex && this.activity.expenseCategories.get(this.categoryIndex) != null) {
            final ExpenseCategory category = this.activity.expenseCategories.get(this.categoryIndex);
            // A sub category with exactly one type goes to the hide branch, just as a missing sub
            // category or a null type list does.
            if (category.getSubCategory() != null
                    && category.getSubCategory().size() > this.subCategoryIndex && category.getSubCategory().get(this.subCategoryIndex) != null
                    && category.getSubCategory().get(this.subCategoryIndex).getTypes() != null && !category.getSubCategory().get(this.subCategoryIndex).getTypes().isEmpty() && category.getSubCategory().get(this.subCategoryIndex).getTypes().size() > 1) {
                this.activity.expenseTypes.addAll(category.getSubCategory().get(this.subCategoryIndex).getTypes());
                // The hint entry is appended after the real types, so it sits at the last index;
                // with two types it is at index 2.
                final Type type = new Type();
                type.setTypeTitle(this.activity.getResources().getString(R.string.et_hint_select));
                this.activity.expenseTypes.add(type);

                final ExpenseSpinnerAdapterType<Type> adapter = new ExpenseSpinnerAdapterType<>(this.activity, this.activity.expenseTypes);
                this.activity.runOnUiThread(new SetExpenseTypeAdapterTask(this.activity, adapter));
            } else {
                this.activity.runOnUiThread(new HideExpenseViewsRunnable(this.activity));
            }
        }
        // This is posted after the adapter or hide task, so on the UI thread the selection runs
        // after the type views are updated.
        this.activity.runOnUiThread(new AddExpensesSelectSubCategoryRunnable(this.activity, this.subCategoryIndex));
    }
}
