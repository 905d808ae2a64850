/*
 * Pauses the first gallery video player whenever the carousel pager reports scrolling, so a
 * playing clip stops as the user swipes; the selection and scroll-state callbacks do nothing.
 */
package com.ralrenor.utec.activities;

import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.adapters.PlansInfoGalleryCarouselAdapter;

public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The activity argument is not stored.
     */
    public GalleryPageChangeListener(final ServicesPlanImageGalleryActivity activity){}

    @Override
    public void onPageScrolled(int viewPagerPosition, float positionOffset, int positionOffsetPixels) {
        if(PlansInfoGalleryCarouselAdapter.players[0] != null) {
            PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(false);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
