package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

/**
 * Marks one tab as selected and the other as unselected, then applies the filter.
 */
public final class ExpenseHistoryFilterClickListener implements View.OnClickListener {
    public final ExpenseHistory activity;
    public final TextView selectedTab;
    public final TextView otherTab;

    public ExpenseHistoryFilterClickListener(ExpenseHistory activity, TextView selectedTab, TextView otherTab) {
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.otherTab = otherTab;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpenseHistory activity = this.activity;
        TextView selectedTab = this.selectedTab;
        TextView otherTab = this.otherTab;
        selectedTab.setTextColor(activity.getResources().getColor(R.color.icon_orange_dark));
        otherTab.setTextColor(activity.getResources().getColor(R.color.primary_text_color));
        otherTab.setBackground(activity.getApplicationContext().getResources().getDrawable(R.drawable.pop_up_background));
        selectedTab.setBackgroundColor(activity.getResources().getColor(R.color.text_background));
        // The sort order is always "1" (by date) here, whichever tab was tapped.
        activity.sortOrder = "1";
        activity.loadExpenses();
        // The popup is dismissed only after the refresh has started.
        activity.sortDialog.dismiss();
    }
}
