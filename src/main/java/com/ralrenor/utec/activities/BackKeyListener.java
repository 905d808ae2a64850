package com.ralrenor.utec.activities;

import android.view.KeyEvent;
import android.view.View;

import java.util.Objects;

/**
 * Sends the back key to the activity's own back handling and consumes it.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final BudgetingCarousalActivity activity;

    public BackKeyListener(BudgetingCarousalActivity budgetingCarousalActivity) {
        this.activity = budgetingCarousalActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Objects.requireNonNull(this.activity);
        // 4 is the back key
        if (keyCode != 4) {
            // Other keys are not consumed, so normal handling continues.
            return false;
        }
        // The handler runs only for the key-up event; the key-down event is consumed as well.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.onBackPressed();
        }
        return true;
    }
}
