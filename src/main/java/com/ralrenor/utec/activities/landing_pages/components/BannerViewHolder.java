/*
 * RecyclerView holder that turns BannerData into a swipeable pager. setDataToBanner builds a
 * BannerAdapter from the banner files, the base image URL and a click listener. It then sets the
 * pager's clipping, offscreen limit and over-scroll, and links a tab indicator through a
 * TabLayoutMediator. The mediator is kept in a field, so a rebind detaches the previous one before
 * a new one is attached.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utec.activities.landing_pages.adapter.BannerAdapter;
import com.ralrenor.utec.activities.landing_pages.modals.BannerData;
import com.ralrenor.utec.databinding.BannerLayoutBinding;

import org.jetbrains.annotations.NotNull;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final Context context;
        @NotNull
        public final BannerLayoutBinding binding;
        /**
         * Recreated on every bind; the field holds the most recent adapter.
         */
        public BannerAdapter bannerAdapter;
        private TabLayoutMediator tabLayoutMediator;
        public static final int DEFAULT_INDEX = 0;

        public BannerViewHolder(@NotNull BannerLayoutBinding binding, @NotNull Context context) {
                super(binding.getRoot());
                this.binding = binding;
                this.context = context;
        }

        public final void setDataToBanner(@NotNull final BannerData data) {
                bannerAdapter = new BannerAdapter(data.getBannerFile(), context,
                        binding.bannerViewPager, data.getBaseImageUrl(), new BannerClickListener(this, data));
                binding.bannerViewPager.setAdapter(bannerAdapter);

                if(binding.bannerViewPager != null)
                binding.bannerViewPager.setClipToPadding(false);
                if(binding.bannerViewPager != null)
                binding.bannerViewPager.setClipChildren(false);
                // DEFAULT_INDEX + 1 is 1, so the limit is set only when there are at least two
                // banners. With three banners the limit becomes 2, so both pages other than the
                // current one stay built offscreen.
                if (data.getBannerFile().size() >  DEFAULT_INDEX + 1) {
                        if(binding.bannerViewPager != null)
                        binding.bannerViewPager.setOffscreenPageLimit(data.getBannerFile().size() - 1);
                }
                if(binding.bannerViewPager != null) {
                        binding.bannerViewPager.setUserInputEnabled(true);
                }
                View child=null;
                if(binding.bannerViewPager != null) {
                         child=binding.bannerViewPager.getChildAt(0);
                }

                if(child != null)
                child.setOverScrollMode(2 /** OVER_SCROLL_NEVER */);
                // Only one mediator links the tab layout and the pager at a time; the old one is
                // detached before it is replaced.
                if (tabLayoutMediator != null) {
                        tabLayoutMediator.detach();
                }
                tabLayoutMediator = new TabLayoutMediator(binding.intoTabLayout, binding.bannerViewPager,
                        BannerTabConfigurator.instance);
                tabLayoutMediator.attach();
        }
}
