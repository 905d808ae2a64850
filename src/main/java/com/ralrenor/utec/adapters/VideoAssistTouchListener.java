/*
 * Closes a row's menu frame on any touch when it is VISIBLE (0).
 */
package com.ralrenor.utec.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class VideoAssistTouchListener implements View.OnTouchListener {
    public final VideoAssistAdapter.HorizontalViewHolder holder;

    public VideoAssistTouchListener(VideoAssistAdapter.HorizontalViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.holder.menuFrame.getVisibility() == 0) {
            this.holder.menuFrame.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so clicks and scrolling still reach the
        // view.
        return false;
    }
}
