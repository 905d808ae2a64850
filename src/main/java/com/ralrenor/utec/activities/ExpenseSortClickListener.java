package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseHistoryAdapter;
import com.ralrenor.utec.comparator.AmountComparator;

import java.util.Collections;

/**
 * Sort option that orders expenses with AmountComparator and rebuilds the list adapter.
 */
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
        ExpenseHistory activity = this.activity;
        // Sort order "2" is recorded on the activity before sorting.
        activity.sortOrder = "2";
        selectedTab.setTextColor(activity.getResources().getColor(R.color.primary_text_color));
        unselectedTab.setTextColor(activity.getResources().getColor(R.color.icon_orange_dark));
        unselectedTab.setBackgroundColor(activity.getResources().getColor(R.color.text_background));
        selectedTab.setBackground(activity.getApplicationContext().getResources().getDrawable(R.drawable.pop_up_background));
        // With no expenses loaded only the tab styling changes; the dialog is still dismissed.
        if (activity.expenses != null) {
            Collections.sort(activity.expenses, new AmountComparator());
            // A new adapter is created and set so the list shows the sorted order.
            ExpenseHistoryAdapter expenseHistoryAdapter = new ExpenseHistoryAdapter(activity.expenses, activity.itemClickListener);
            activity.adapter = expenseHistoryAdapter;
            activity.expensesList.setAdapter(expenseHistoryAdapter);
        }
        activity.sortDialog.dismiss();
    }
}
