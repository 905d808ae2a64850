package com.ralrenor.utec.threed.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only a confirmed single tap reaches onTap, which subclasses override. Flings are measured but
 * trigger nothing.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    public MotionEvent lastDownEvent = null;
    public GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Called for every touch event, so accessibility click handling stays in step with this
        // custom touch handling.
        v.performClick();

        return gestureDetector.onTouchEvent(event);
    }

    public void onTap(){}

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            lastDownEvent = e;
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // This fires only after the double-tap timeout, so a double tap never calls onTap.
            onTap();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float diffY;
                float diffX;
                // Get the start and end MotionEvent
                MotionEvent motionEvent1 = e1 != null ? e1 : lastDownEvent;
                MotionEvent motionEvent2 = e2;
                // Check that both MotionEvents are not null
                if ((motionEvent1 != null) && (motionEvent2 != null)) {
                    // Calculate the distance between the two MotionEvents
                    diffY = motionEvent2.getY() - motionEvent1.getY();
                    diffX = motionEvent2.getX() - motionEvent1.getX();
                } else {
                    return false;
                }
                // Check if the primary direction of the swipe is horizontal
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Check if the swipe is long enough and fast enough
                    if ((Math.abs(diffX) > 100.0F)
                            && (Math.abs(
                            velocityX) > 100.0F)) {
                        if (diffX > 0) {
                            // Swipe right: no action
                        } else {
                            // Swipe left: no action
                        }
                    }
                } else {
                    // Check if the swipe is long enough and fast enough
                    if ((Math.abs(diffY) > 100.0F)
                            && (Math.abs(
                            velocityY) > 100.0F)) {
                        if (diffY > 0) {
                            // Swipe down: no action
                        } else {
                            // Swipe up: no action
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
