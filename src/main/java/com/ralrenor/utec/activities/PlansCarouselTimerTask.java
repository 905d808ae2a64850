/*
 * Advances the plan image carousel one page per timer tick, wrapping back to the first page after
 * the last.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class PlansCarouselTimerTask extends TimerTask {
    public final PlansImageCarousalDetailsActivity carouselActivity;

    public PlansCarouselTimerTask(final PlansImageCarousalDetailsActivity carouselActivity){
        this.carouselActivity = carouselActivity;
    }

    @Override
    public void run() {
        // A TimerTask runs on the Timer's own thread, so the page change is posted to run on the
        // ViewPager's UI thread.
        carouselActivity.slideViewPager.post(new Runnable() {
            @Override
            public void run() {
                if(carouselActivity.imageNames != null && carouselActivity.imageNames.size() > 0) {
                    // With 4 images, page 3 moves to (3+1)%4 = 0. A null or empty list skips the
                    // step, which also avoids a modulo by zero.
                    carouselActivity.slideViewPager.setCurrentItem((carouselActivity.slideViewPager.getCurrentItem()+1) % carouselActivity.imageNames.size());
                }
            }
        });
    }
}
