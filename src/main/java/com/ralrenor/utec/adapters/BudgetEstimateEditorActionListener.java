/*
 * When the user presses the keyboard's done action in a budget estimate field, hides the soft
 * keyboard and asks the adapter's listener to compute the estimate.
 */
package com.ralrenor.utec.adapters;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class BudgetEstimateEditorActionListener implements TextView.OnEditorActionListener {
    public final BudgetEstimateRecyclerViewAdapter adapter;

    public BudgetEstimateEditorActionListener(BudgetEstimateRecyclerViewAdapter budgetEstimateRecyclerViewAdapter) {
        this.adapter = budgetEstimateRecyclerViewAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // 6 is the "done" IME action
        if (actionId == 6) {
            ((InputMethodManager) textView.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            this.adapter.listener.getEstimate();
            handled = true;
        }
        // True only for done marks the event consumed; other actions return false so default
        // handling still runs.
        return handled;
    }
}
