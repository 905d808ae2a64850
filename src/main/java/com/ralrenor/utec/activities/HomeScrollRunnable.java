/*
 * Smoothly scrolls the stages screen to half the stageFiller view's bottom edge in pixels; a
 * bottom of 1200 scrolls to y 600. Before layout, getBottom is 0, so the scroll goes to the top.
 */
package com.ralrenor.utec.activities;

public class HomeScrollRunnable implements Runnable {
    public final HomeBuildingStagesProfileActivity homeActivity;

    public HomeScrollRunnable(final HomeBuildingStagesProfileActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        homeActivity.scrollView.smoothScrollTo(0,
                (homeActivity.stageFiller.getBottom()/2));
    }
}
