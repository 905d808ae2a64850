/*
 * Reports whether an event image is zoomed in. On every touch it tells the adapter's touch
 * listener true when the TouchImageView's zoom is above 1, and false otherwise.
 */
package com.ralrenor.utec.adapters;

import android.view.MotionEvent;
import android.view.View;

import com.ralrenor.utec.views.TouchImageView;

public final class PinchZoomTouchListener implements View.OnTouchListener {
    public final AdapterEventImages eventAdapter;
    public final TouchImageView touchImageView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.touchImageView.getCurrentZoom() > ((float) 1)) {
            this.eventAdapter.touchListener.onTouchStateChanged(true);
        } else {
            this.eventAdapter.touchListener.onTouchStateChanged(false);
        }
        // Returning false leaves the event unconsumed, so the image view still handles the pinch
        // and pan itself.
        return false;
    }

    public PinchZoomTouchListener(AdapterEventImages adapterEventImages, TouchImageView touchImageView) {
        this.eventAdapter = adapterEventImages;
        this.touchImageView = touchImageView;
    }
}
