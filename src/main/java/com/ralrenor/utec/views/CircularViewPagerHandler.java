package com.ralrenor.utec.views;

import androidx.viewpager.widget.ViewPager;

/**
 * Makes a carousel's pager go round: a swipe past the last page shows the first one and a swipe
 * before the first page shows the last one.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {

    public final ViewPager viewPager;
    public int currentPosition;
    public int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Whether the page moved during the current drag; a drag at either end that moved nothing is
     * a swipe past that end.
     */
    public boolean pageMoved;

    public CircularViewPagerHandler(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset != 0f) {
            pageMoved = true;
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pageMoved = false;
        } else if (state == ViewPager.SCROLL_STATE_IDLE && scrollState == ViewPager.SCROLL_STATE_DRAGGING && !pageMoved) {
            int count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
            if (count > 1) {
                if (currentPosition == count - 1) {
                    viewPager.setCurrentItem(0, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(count - 1, false);
                }
            }
        }
        scrollState = state;
    }
}
