/*
 * Makes the cursor of EmiCalculatorActivity's amountEditText visible whenever the watched view
 * gains focus. Losing focus leaves the cursor setting as it is.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class EditCursorFocusListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public EditCursorFocusListener(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            activity.amountEditText.setCursorVisible(true);
        }
    }
}
