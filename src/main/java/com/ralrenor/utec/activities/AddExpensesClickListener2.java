/*
 * Forwards a click to the activity's add button by simulating a press, but only while the
 * activity's mode equals 1; otherwise the click does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class AddExpensesClickListener2 implements View.OnClickListener {
    public final AddExpensesActivity activity;

    public AddExpensesClickListener2(AddExpensesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mode == 1) {
            activity.binding.addButton.performClick();
        }
    }
}
