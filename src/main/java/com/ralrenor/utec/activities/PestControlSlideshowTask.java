/*
 * On each timer tick, this task moves PestControlEntryActivity's slideViewPager forward one page,
 * posting the change to the pager so it runs on the UI thread.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class PestControlSlideshowTask extends TimerTask {
    public final PestControlEntryActivity activity;

    public PestControlSlideshowTask(final PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slideViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (activity.carouselImages != null && activity.carouselImages.size() > 0) {
                    // The modulo wraps back to the first page: with 4 images, page 3 goes to
                    // (3+1)%4 = 0. With no images the pager does not move, and no division by zero
                    // occurs.
                    activity.slideViewPager.setCurrentItem((activity.slideViewPager.getCurrentItem() + 1) % activity.carouselImages.size());
                }
            }
        });
    }
}
