/*
 * Forwards each touch event on a view to the wrapped GestureDetector, which reports the gestures
 * it recognizes to its own listener.
 */
package com.ralrenor.utec.views;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
