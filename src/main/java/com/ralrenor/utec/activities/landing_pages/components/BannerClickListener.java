/*
 * Click handler that steps the holder's bannerViewPager forward one page and wraps from the last
 * page to the first. The page count is the number of banner files in the data, and the click's own
 * arguments are unused.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utec.activities.landing_pages.modals.BannerData;
import com.ralrenor.utec.listeners.ClickListener;

public final class BannerClickListener implements ClickListener {
    public final BannerViewHolder holder;
    public final BannerData data;

    public BannerClickListener(BannerViewHolder bannerViewHolder, BannerData bannerData) {
        this.holder = bannerViewHolder;
        this.data = bannerData;
    }

    @Override // com.ralrenor.utec.listeners.ClickListener
    public final void onItemClick(View view, int position, int extra) {
        int currentItem = this.holder.binding.bannerViewPager.getCurrentItem();
        int size = this.data.getBannerFile().size();
        // Moves to the next banner, wrapping back to the first after the last one.
        if (this.holder.binding.bannerViewPager.getCurrentItem() == this.data.getBannerFile().size() - 1) {
            // With four banner files, index 3 is the last page, so the pager jumps back to 0; from
            // 1 it goes on to 2.
            this.holder.binding.bannerViewPager.setCurrentItem(0);
        } else {
            this.holder.binding.bannerViewPager.setCurrentItem(this.holder.binding.bannerViewPager.getCurrentItem() + 1);
        }
        int currentItem2 = this.holder.binding.bannerViewPager.getCurrentItem();
    }
}
