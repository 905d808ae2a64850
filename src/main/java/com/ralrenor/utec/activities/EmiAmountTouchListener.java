/*
 * Makes the amount field's cursor visible on any touch. It returns false so the touch is not
 * consumed, and the field still gets the event and handles it as usual.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public final class EmiAmountTouchListener implements View.OnTouchListener {
    public final EmiCalculatorActivity activity;

    public EmiAmountTouchListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.amountEditText.setCursorVisible(true);
        return false;
    }
}
