/*
 * Smoothly scrolls the activity's scrollView to half of stageRecyclerView's bottom edge. For
 * example, a bottom of 1201 pixels gives y = 600 by integer division.
 */
package com.ralrenor.utec.activities;

public class ScrollToBottomRunnable implements Runnable {

    public final HomeBuildingStagesProfileActivity activity;

    public ScrollToBottomRunnable(final HomeBuildingStagesProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.scrollView.smoothScrollTo(0,
                this.activity.stageRecyclerView.getBottom() / 2);
    }
}
