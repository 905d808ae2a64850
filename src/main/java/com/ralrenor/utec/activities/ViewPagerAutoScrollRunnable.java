package com.ralrenor.utec.activities;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Runs on the carousel's thread for CustomizeTwoDAutoScrollTask: shows the next slide of the plan
 * intro carousel, going back to the first after the last.
 */
public final class ViewPagerAutoScrollRunnable implements Runnable {
    public final CustomizeTwoDAutoScrollTask task;

    public ViewPagerAutoScrollRunnable(CustomizeTwoDAutoScrollTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AllPlansIntroActivity activity = this.task.activity;
        PagerAdapter adapter = activity.slidePager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int next = (activity.slidePager.getCurrentItem() + 1) % adapter.getCount();
        activity.slidePager.setCurrentItem(next, true);
    }
}
