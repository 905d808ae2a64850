/*
 * Rebuilds the sub-category spinner of AddExpensesActivity for the chosen category position. It
 * copies that category's sub-categories into the activity's shared subCategories list and appends
 * a "select" placeholder at the end. It then builds an ExpenseSpinnerAdapter over that list and
 * hands it to the UI thread.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;

import java.util.ArrayList;
import java.util.List;

public final class LoadSubCategoriesRunnable implements Runnable {
    public final AddExpensesActivity activity;
    public final int position;

    public LoadSubCategoriesRunnable(AddExpensesActivity addExpensesActivity, int position) {
        this.activity = addExpensesActivity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When the position is out of range or the entry is null, the list is left as it was, and
        // the placeholder below is added to whatever it already holds.
        if (this.activity.expenseCategories.size() > this.position && this.activity.expenseCategories.get(this.position) != null) {
            ExpenseCategory expenseCategory = this.activity.expenseCategories.get(this.position);
            if (!(expenseCategory.getSubCategory() == null || expenseCategory.getSubCategory().isEmpty())) {
                if (this.activity.subCategories == null) {
                    this.activity.subCategories = new ArrayList();
                }
                this.activity.subCategories.clear();
                this.activity.subCategories.addAll(this.activity.expenseCategories.get(this.position).getSubCategory());
            } else if (this.activity.subCategories != null) {
                this.activity.subCategories.clear();
            }
        }
        // The placeholder gets an empty types list and the hint string as its name, so the spinner
        // always has at least one row.
        ExpenseSubCategory expenseSubCategory = new ExpenseSubCategory();
        expenseSubCategory.setSubCategoryName(this.activity.getResources().getString(R.string.et_hint_select));
        expenseSubCategory.setTypes(new ArrayList());
        List<ExpenseSubCategory> list = this.activity.subCategories;
        // A null or empty list is replaced by a new one. A category with no sub-categories
        // therefore ends with a single row, the placeholder, while one with three ends with four
        // rows.
        if (list == null || list.isEmpty()) {
            this.activity.subCategories = new ArrayList();
        }
        this.activity.subCategories.add(expenseSubCategory);
        ExpenseSpinnerAdapter expenseSpinnerAdapter = new ExpenseSpinnerAdapter(this.activity, this.activity.subCategories);
        // runOnUiThread makes sure the spinner is updated on the UI thread. The position is passed
        // twice because the update runnable takes it in two arguments.
        this.activity.runOnUiThread(new ExpenseSpinnerUpdateRunnable(this.activity, this.position, expenseSpinnerAdapter, this.position));
    }
}
