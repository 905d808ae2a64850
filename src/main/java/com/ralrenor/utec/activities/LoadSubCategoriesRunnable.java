package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the sub-category spinner for the chosen category and hands the adapter to the UI
 * thread.
 */
public final class LoadSubCategoriesRunnable implements Runnable {
    public final AddExpensesActivity activity;
    public final int position;

    public LoadSubCategoriesRunnable(AddExpensesActivity addExpensesActivity, int position) {
        this.activity = addExpensesActivity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AddExpensesActivity addExpensesActivity = this.activity;
        int position = this.position;
        // An out-of-range or null category keeps the previous sub-category list, only adding the
        // hint entry below.
        if (addExpensesActivity.expenseCategories.size() > position && addExpensesActivity.expenseCategories.get(position) != null) {
            ExpenseCategory expenseCategory = addExpensesActivity.expenseCategories.get(position);
            if (!(expenseCategory.getSubCategory() == null || expenseCategory.getSubCategory().isEmpty())) {
                if (addExpensesActivity.subCategories == null) {
                    addExpensesActivity.subCategories = new ArrayList();
                }
                addExpensesActivity.subCategories.clear();
                addExpensesActivity.subCategories.addAll(addExpensesActivity.expenseCategories.get(position).getSubCategory());
            } else if (addExpensesActivity.subCategories != null) {
                addExpensesActivity.subCategories.clear();
            }
        }
        // A "select" hint entry with empty types is always appended, so the spinner never ends up
        // empty.
        ExpenseSubCategory expenseSubCategory = new ExpenseSubCategory();
        expenseSubCategory.setSubCategoryName(addExpensesActivity.getResources().getString(R.string.et_hint_select));
        expenseSubCategory.setTypes(new ArrayList());
        List<ExpenseSubCategory> list = addExpensesActivity.subCategories;
        // Replacing an empty list also covers a null one, so the add below cannot hit null.
        if (list == null || list.isEmpty()) {
            addExpensesActivity.subCategories = new ArrayList();
        }
        // The hint goes last; repeated runs on the same category clear first, but a skipped
        // category accumulates hint entries.
        addExpensesActivity.subCategories.add(expenseSubCategory);
        ExpenseSpinnerAdapter expenseSpinnerAdapter = new ExpenseSpinnerAdapter(addExpensesActivity, addExpensesActivity.subCategories);
        addExpensesActivity.runOnUiThread(new ExpenseSpinnerUpdateRunnable(addExpensesActivity, position, expenseSpinnerAdapter, position));
    }
}
