/*
 * Callback given a view and the MotionEvent of a touch outside it.
 */
package com.ralrenor.utec.listeners;

import android.view.MotionEvent;
import android.view.View;

public interface OnTouchOutsideViewListener {
    void onTouchOutside(View view, MotionEvent event);
}
