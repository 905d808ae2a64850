/*
 * Handles a tap on a tab of the expense history sort dialog. It colours the tab passed as selected
 * orange on the text background, and gives the other tab the primary text colour and the pop-up
 * background. It then sets the sort order, reloads the expenses and closes the dialog. Both tabs
 * are passed in at construction, so which one counts as selected depends only on the constructor
 * arguments.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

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
        this.selectedTab.setTextColor(this.activity.getResources().getColor(R.color.icon_orange_dark));
        this.otherTab.setTextColor(this.activity.getResources().getColor(R.color.primary_text_color));
        this.otherTab.setBackground(this.activity.getApplicationContext().getResources().getDrawable(R.drawable.pop_up_background));
        this.selectedTab.setBackgroundColor(this.activity.getResources().getColor(R.color.text_background));
        // The sort order is always "1" (by date) here, whichever tab was tapped.
        this.activity.sortOrder = "1";
        // Called after sortOrder is set and before the dialog is dismissed.
        this.activity.loadExpenses();
        this.activity.sortDialog.dismiss();
    }
}
