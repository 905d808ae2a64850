/*
 * Click handler that moves the holder's howtoBannerViewPager forward one page and wraps from the
 * last page back to the first. The page count is the number of explanatory videos in the data, and
 * the click's view, position and extra arguments are not used.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utec.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utec.listeners.ClickListener;

public final class AboutRaisingSrNextClickListener implements ClickListener {
    public final AboutRasingSrHolder holder;
    public final AboutRaisingData data;

    public AboutRaisingSrNextClickListener(AboutRasingSrHolder holder, AboutRaisingData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override // com.ralrenor.utec.listeners.ClickListener
    public final void onItemClick(View view, int position, int extra) {
        // Moves to the next video, wrapping back to the first after the last one.
        if (this.holder.binding.howtoBannerViewPager.getCurrentItem() == this.data.getAboutRasingSr().getExplainatoryVideo().size() - 1) {
            // With three videos, index 2 is the last page, so the pager returns to 0; from 0 or 1
            // it steps to 1 or 2.
            this.holder.binding.howtoBannerViewPager.setCurrentItem(0);
        } else {
            this.holder.binding.howtoBannerViewPager.setCurrentItem(this.holder.binding.howtoBannerViewPager.getCurrentItem() + 1);
        }
    }
}
