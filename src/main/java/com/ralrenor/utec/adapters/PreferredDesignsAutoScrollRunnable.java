/*
 * Moves the holder's ViewPager forward one page each time it runs and does not reschedule itself.
 */
package com.ralrenor.utec.adapters;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class PreferredDesignsAutoScrollRunnable implements Runnable {
    public final ArrayList images;
    public final PreferredDesignsAdapter.PreferredDesignsViewHolder holder;

    public PreferredDesignsAutoScrollRunnable(ArrayList images, PreferredDesignsAdapter.PreferredDesignsViewHolder preferredDesignsViewHolder) {
        this.images = images;
        this.holder = preferredDesignsViewHolder;
    }

    @Override
    public final void run() {
        // A null or empty list does nothing, which also avoids a modulo by zero. With 3 images,
        // page 2 moves to (2 + 1) % 3 = 0.
        if (this.images != null && this.images.size() > 0) {
            ViewPager viewPager = this.holder.viewPager;
            // Advance to the next page, wrapping around to the first
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % this.images.size());
        }
    }
}
