/*
 * Timer task for a preferred design row's image pager. Each run posts a
 * PreferredDesignsAutoScrollRunnable, carrying the image URLs and holder, onto the pager view, so
 * the paging runs on the UI thread rather than the timer thread.
 */
package com.ralrenor.utec.adapters;

import java.util.ArrayList;
import java.util.TimerTask;

public class PreferredDesignImageTask extends TimerTask {
    public final ArrayList imageUrls;
    public final PreferredDesignsAdapter.PreferredDesignsViewHolder holder;

    public PreferredDesignImageTask(PreferredDesignsAdapter adapter,PreferredDesignsAdapter.PreferredDesignsViewHolder holder, ArrayList imageUrls) {
        this.holder = holder;
        this.imageUrls = imageUrls;
    }
    @Override
    public void run() {
        holder.viewPager.post(new PreferredDesignsAutoScrollRunnable(imageUrls, holder));
    }
}
