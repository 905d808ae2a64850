/*
 * On any touch, tells EmiCalculatorActivity that its amount field is focused and shows that
 * field's cursor.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public final class EmiTouchListener implements View.OnTouchListener {
    public final EmiCalculatorActivity activity;

    public EmiTouchListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.onAmountFieldFocused();
        this.activity.amountEditText.setCursorVisible(true);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
