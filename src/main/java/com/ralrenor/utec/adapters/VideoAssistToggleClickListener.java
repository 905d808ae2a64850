/*
 * Shows or hides a video-assist row's menu frame on each tap: VISIBLE (0) becomes GONE, and
 * INVISIBLE or GONE become VISIBLE.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class VideoAssistToggleClickListener implements View.OnClickListener {
    public final VideoAssistAdapter.HorizontalViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (this.holder.menuFrame.getVisibility() == 0) {
            this.holder.menuFrame.setVisibility(View.GONE);
        } else {
            this.holder.menuFrame.setVisibility(View.VISIBLE);
        }
    }

    public VideoAssistToggleClickListener(VideoAssistAdapter.HorizontalViewHolder horizontalviewholder) {
        this.holder = horizontalviewholder;
    }
}
