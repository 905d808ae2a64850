package com.ralrenor.utec.activities;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Keeps the stage/material tabs of the detailed estimation screen on the page the user swiped
 * to; TabViewPagerListener does the reverse, turning the pager when a tab is tapped.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DetailedEstimationDetailsActivity activity;
    public final SegmentTabLayout tabLayout;

    public TabPageChangeListener(DetailedEstimationDetailsActivity activity, SegmentTabLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
