/*
 * Click handler for the amount sort option of the expense history dialog. It records sort order
 * "2" and swaps the highlight between the two option labels. It then sorts the activity's expenses
 * with AmountComparator, installs a new adapter and closes the dialog.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseHistoryAdapter;
import com.ralrenor.utec.comparator.AmountComparator;

import java.util.Collections;

public final class ExpenseSortClickListener implements View.OnClickListener {

    public final ExpenseHistory activity;

    public final TextView selectedTab;

    public final TextView unselectedTab;

    public ExpenseSortClickListener(ExpenseHistory activity, TextView selectedTab, TextView unselectedTab) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.unselectedTab = unselectedTab;
    }

    @Override
    public final void onClick(View v) {
        // The sort order is stored before the null check, so it is updated even when there are no
        // expenses to sort.
        this.activity.sortOrder = "2";
        selectedTab.setTextColor(this.activity.getResources().getColor(R.color.primary_text_color));
        unselectedTab.setTextColor(this.activity.getResources().getColor(R.color.icon_orange_dark));
        unselectedTab.setBackgroundColor(this.activity.getResources().getColor(R.color.text_background));
        selectedTab.setBackground(this.activity.getApplicationContext().getResources().getDrawable(R.drawable.pop_up_background));
        // The list is sorted in place, so the activity's expenses keep this order afterwards. A
        // new ExpenseHistoryAdapter is built and set rather than refreshing the old one.
        if (this.activity.expenses != null) {
            Collections.sort(this.activity.expenses, new AmountComparator());
            ExpenseHistoryAdapter expenseHistoryAdapter = new ExpenseHistoryAdapter(this.activity.expenses, this.activity.itemClickListener);
            this.activity.adapter = expenseHistoryAdapter;
            this.activity.expensesList.setAdapter(expenseHistoryAdapter);
        }
        // The dialog is dismissed in every case, including when expenses is null.
        this.activity.sortDialog.dismiss();
    }
}
