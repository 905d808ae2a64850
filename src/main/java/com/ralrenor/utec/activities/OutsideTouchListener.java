/*
 * Toggles the bottom sheet of VideoArticleViewPagerActivity's current page when a touch lands
 * outside the watched view. The position is read when the touch happens, so it follows any page
 * change made since the listener was created.
 */
package com.ralrenor.utec.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ralrenor.utec.listeners.OnTouchOutsideViewListener;

public final class OutsideTouchListener implements OnTouchOutsideViewListener {
    public final VideoArticleViewPagerActivity activity;

    public OutsideTouchListener(VideoArticleViewPagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onTouchOutside(final View view, final MotionEvent event) {
        int position = activity.currentPosition;
        activity.toggleBottomSheetAt(position);
    }
}
