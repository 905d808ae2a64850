/*
 * On any touch, makes the cursor of EmiCalculatorActivity's value field visible and returns false,
 * so the touch is not consumed and the view's own handling still runs.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public final class CursorVisibleTouchListener implements View.OnTouchListener {
    public final EmiCalculatorActivity activity;

    public CursorVisibleTouchListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.valueText.setCursorVisible(true);
        return false;
    }
}
