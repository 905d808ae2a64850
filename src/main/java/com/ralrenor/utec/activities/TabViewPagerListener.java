/*
 * Moves the ViewPager to the page whose index matches the selected tab, so tab i shows page i.
 * Reselecting a tab does nothing.
 */
package com.ralrenor.utec.activities;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TabViewPagerListener implements OnTabSelectListener {

    public final ViewPager viewPager;

    public TabViewPagerListener(final DetailedEstimationDetailsActivity activity, final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabReselect(final int position) {
    }

    @Override
    public void onTabSelect(final int position) {
        // The tab index is passed straight through, so tabs and pages must stay in the same order.
        viewPager.setCurrentItem(position);
    }
}
