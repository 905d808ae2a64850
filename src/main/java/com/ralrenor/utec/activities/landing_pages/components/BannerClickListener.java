package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utec.activities.landing_pages.modals.BannerData;
import com.ralrenor.utec.listeners.ClickListener;

/**
 * Advances the banner pager on each item click.
 */
public final class BannerClickListener implements ClickListener {
    public final BannerViewHolder holder;
    public final BannerData data;

    public BannerClickListener(BannerViewHolder bannerViewHolder, BannerData bannerData) {
        this.holder = bannerViewHolder;
        this.data = bannerData;
    }

    @Override // com.ralrenor.utec.listeners.ClickListener
    public final void onItemClick(View view, int position, int extra) {
        BannerViewHolder bannerViewHolder = this.holder;
        int currentItem = bannerViewHolder.binding.bannerViewPager.getCurrentItem();
        int size = this.data.getBannerFile().size();
        // Moves to the next banner, wrapping back to the first after the last one.
        if (bannerViewHolder.binding.bannerViewPager.getCurrentItem() == this.data.getBannerFile().size() - 1) {
            bannerViewHolder.binding.bannerViewPager.setCurrentItem(0);
        } else {
            bannerViewHolder.binding.bannerViewPager.setCurrentItem(bannerViewHolder.binding.bannerViewPager.getCurrentItem() + 1);
        }
        int currentItem2 = bannerViewHolder.binding.bannerViewPager.getCurrentItem();
    }
}
