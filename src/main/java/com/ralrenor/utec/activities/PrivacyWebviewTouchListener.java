/*
 * Restricts a web view in the privacy and terms screen to single finger, vertical only gestures by
 * swallowing multi-touch events and pinning each move to the x where the touch began.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

public class PrivacyWebviewTouchListener implements View.OnTouchListener {
    public float touchStartX;

    public PrivacyWebviewTouchListener(final PrivacyAndTermsWebviewActivity activity) {}

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() > 1) {
            // Returning true consumes the event, so the web view never sees pinch gestures.
            return true;
        }

        int action = motionEvent.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            touchStartX = motionEvent.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
            // Resetting x to the down position removes horizontal movement; for example a drag
            // from x 100 to x 180 reaches the web view as x 100 throughout, leaving only the
            // vertical part.
            motionEvent.setLocation(touchStartX, motionEvent.getY());
        }

        // Returning false lets the web view handle the adjusted event itself, so scrolling and
        // taps still work.
        return false;
    }
}
