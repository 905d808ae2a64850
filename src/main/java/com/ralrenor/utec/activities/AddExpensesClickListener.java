/*
 * Forwards a tap to the activity's add button only while the activity's mode field equals 1, so
 * the add button's own click handler runs as if tapped directly; in any other mode the tap does
 * nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class AddExpensesClickListener implements View.OnClickListener
{
    public final AddExpensesActivity activity;

    public AddExpensesClickListener(AddExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (this.activity.mode == 1)
        {
            this.activity.binding.addButton.performClick();
        }
    }
}
