/*
 * Advances the design image pager by one page each time the timer fires, wrapping back to the
 * first image.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class SampleImageTimerTask extends TimerTask {

    public final DesignDetailActivity activity;

    public SampleImageTimerTask(final DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewPager3d.post(new Runnable() {
            @Override
            public void run() {
                // The modulo wraps the page: with 4 images, page 3 moves to 0, while a null or
                // empty list leaves the page as it is.
                if (activity.imageList != null && activity.imageList.size() > 0)
                    activity.viewPager3d.setCurrentItem((activity.viewPager3d.getCurrentItem() + 1) % activity.imageList.size());
            }
        });

    }
}
