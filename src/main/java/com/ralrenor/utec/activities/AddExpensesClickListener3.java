/*
 * Click listener that forwards a click to the add button of AddExpensesActivity, but only while
 * the activity's mode field equals 1; in any other mode the click does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class AddExpensesClickListener3 implements View.OnClickListener {
    public final AddExpensesActivity activity;

    public AddExpensesClickListener3(AddExpensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mode == 1) {
            this.activity.binding.addButton.performClick();
        }
    }
}
