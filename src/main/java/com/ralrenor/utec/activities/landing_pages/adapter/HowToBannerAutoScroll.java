/*
 * Runnable that asks the how-to banner adapter to rebind the page its viewPager currently shows,
 * using notifyItemChanged on getCurrentItem().
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

public final class HowToBannerAutoScroll implements Runnable {
    public final HowToBannerAdapter adapter;

    public HowToBannerAutoScroll(HowToBannerAdapter howToBannerAdapter) {
        this.adapter = howToBannerAdapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyItemChanged(this.adapter.viewPager.getCurrentItem());
    }
}
