/*
 * Keeps the one Dialog it is built with and dismisses it when the view it is attached to is
 * clicked; nothing else is changed.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the given dialog.
 */
public final class ExpenseDeleteCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExpenseDeleteCancelClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
