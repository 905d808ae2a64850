/*
 * A Runnable rather than a click listener: when run, it passes the stored image view to the banner
 * adapter's list click listener with position 0 and action 0.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import androidx.appcompat.widget.AppCompatImageView;

public final class BannerImageClickListener implements Runnable {
    public final BannerAdapter adapter;
    public final AppCompatImageView imageView;

    public BannerImageClickListener(BannerAdapter bannerAdapter, AppCompatImageView appCompatImageView) {
        this.adapter = bannerAdapter;
        this.imageView = appCompatImageView;
    }

    @Override
    public final void run() {
        this.adapter.getOnListClickListener().onItemClick(this.imageView, 0,0);
    }
}
