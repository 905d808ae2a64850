/*
 * Runnable that asks the banner adapter to rebind the page its viewPager currently shows, using
 * notifyItemChanged on getCurrentItem().
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

public final class BannerAutoScroll implements Runnable {
    public final BannerAdapter adapter;

    public BannerAutoScroll(BannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyItemChanged(this.adapter.viewPager.getCurrentItem());
    }
}
