package com.ralrenor.utec.activities;

import android.view.View;

public final class AddExpensesClickListener3 implements View.OnClickListener {
    public final AddExpensesActivity activity;

    public AddExpensesClickListener3(AddExpensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddExpensesActivity addExpensesActivity = this.activity;
        // Only expense mode 1 forwards this click to the action button. In every other mode the
        // click does nothing.
        if (addExpensesActivity.mode == 1) {
            addExpensesActivity.binding.addButton.performClick();
        }
    }
}
