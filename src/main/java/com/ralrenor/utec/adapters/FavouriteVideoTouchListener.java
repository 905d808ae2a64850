/*
 * On any touch of the attached view, hides the row's popup menu frame if it is showing. It returns
 * false so the touch still reaches normal click and scroll handling.
 */
package com.ralrenor.utec.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class FavouriteVideoTouchListener implements View.OnTouchListener {
    public final FavouritesVideoAssistAdapter.programmingViewHolder holder;

    public FavouriteVideoTouchListener(FavouritesVideoAssistAdapter.programmingViewHolder programmingviewholder) {
        this.holder = programmingviewholder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.holder.frameMenu.getVisibility() == View.VISIBLE) {
            this.holder.frameMenu.setVisibility(View.GONE);
        }
        return false;
    }
}
