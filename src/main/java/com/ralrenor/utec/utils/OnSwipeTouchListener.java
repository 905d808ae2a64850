/*
 * Implements View.OnTouchListener so that it can be set on a view as that view's touch handler.
 */
package com.ralrenor.utec.utils;

import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        throw null;
    }
}
