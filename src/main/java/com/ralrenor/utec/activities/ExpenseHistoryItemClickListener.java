/*
 * Opens AddExpensesActivity for an expense tapped in ExpenseHistory's list, passing that expense's
 * category name and id as extras, and starts it for a result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensesData;

public final class ExpenseHistoryItemClickListener implements RecyclerViewClickListener {

    public final ExpenseHistory expenseHistory;


    public ExpenseHistoryItemClickListener(ExpenseHistory expenseHistory) {
        // Super
        super();

        // Set params
        this.expenseHistory = expenseHistory;
    }


    @Override
    public void onRecyclerItemClick(View itemView, int position, int buttonId) {
        // Guards against a null list or a position past its end; for example, position 3 with only
        // 3 expenses is ignored.
        if ((expenseHistory.expenses != null) && (expenseHistory.expenses.size() > position)) {
            ExpensesData expensesData = expenseHistory.expenses.get(position);
            Intent expensesIntent = new Intent(expenseHistory, AddExpensesActivity.class);
            expensesIntent.putExtra("categoryName", expensesData.getCategoryName());
            expensesIntent.putExtra("expenseId", expensesData.getId());
            // Request code 98 identifies this result when it comes back to ExpenseHistory's result
            // callback.
            expenseHistory.startActivityForResult(expensesIntent, 98);
        }
    }
}
