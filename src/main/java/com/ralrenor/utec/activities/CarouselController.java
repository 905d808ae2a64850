/*
 * Timer task that, on each tick, posts an auto-scroll runnable to the slide pager so the scroll
 * runs on the pager's UI thread rather than on the timer thread.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class CarouselController extends TimerTask {
    public final AllPlansIntroActivity activity;

    public CarouselController(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slidePager.post(new CarouselAutoScrollRunnable(this));
    }
}
