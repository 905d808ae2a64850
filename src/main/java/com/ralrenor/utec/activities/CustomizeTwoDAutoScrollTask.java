/*
 * On each timer tick, this task posts a ViewPagerAutoScrollRunnable to the activity's slidePager,
 * so the page change runs on the UI thread.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class CustomizeTwoDAutoScrollTask extends TimerTask {
    public final AllPlansIntroActivity activity;

    public CustomizeTwoDAutoScrollTask(final AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slidePager.post(new ViewPagerAutoScrollRunnable(this));
    }
}
