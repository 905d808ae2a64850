/*
 * Touch listener that reports every touch as handled, so the view it is attached to gets no
 * touches for its own handling.
 */
package com.payu.ui.view.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final TouchConsumer instance = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes every touch event
        return true;
    }
}
