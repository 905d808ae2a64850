/*
 * Hides the row's menu frame when the bound view is tapped; tapping again while it is hidden
 * changes nothing.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class VideoAssistHideClickListener implements View.OnClickListener {
    public final VideoAssistAdapter.HorizontalViewHolder holder;

    public VideoAssistHideClickListener(VideoAssistAdapter.HorizontalViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.menuFrame.setVisibility(View.GONE);
    }
}
