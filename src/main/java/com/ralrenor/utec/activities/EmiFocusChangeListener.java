/*
 * Shows the cursor in the EMI calculator's amount field whenever the view this listener is
 * attached to gains focus; losing focus leaves the cursor as it is.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class EmiFocusChangeListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public EmiFocusChangeListener(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            this.activity.amountEditText.setCursorVisible(true);
        }
    }

}
