/*
 * Timer task that moves the design detail image pager on by one page each run and wraps to the
 * first image after the last. The page change is posted to the pager, so it runs on the UI thread
 * and not on the timer thread.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class DesignDetailSlideTimerTask extends TimerTask {
    public final DesignDetailActivity activity;

    @Override
    public void run() {
        this.activity.imageViewPager.post(new Runnable() {
           @Override
            public void run() {
               // Advance to the next image, wrapping around at the end
               if (activity.imageUrls != null && activity.imageUrls.size() > 0) {
                   // With 4 images and page 3 showing, (3 + 1) % 4 gives 0, so the pager goes back
                   // to the first image.
                   activity.imageViewPager.setCurrentItem((activity.imageViewPager.getCurrentItem() + 1) % activity.imageUrls.size());
               }
           }
        });
    }

    public DesignDetailSlideTimerTask(DesignDetailActivity activity) {
        this.activity = activity;
    }
}
