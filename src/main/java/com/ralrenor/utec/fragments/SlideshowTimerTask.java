/*
 * Advances a slideshow pager by one page each time the timer fires, and wraps back to the first
 * image after the last.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.views.ClickableViewPager;

import java.util.TimerTask;

/**
 * Slideshow timer
 */
public class SlideshowTimerTask extends TimerTask {
    public final VisualizationDetailsFragment visualizationFragment;
    public final ClickableViewPager slideViewPager;

    public SlideshowTimerTask(VisualizationDetailsFragment visualizationDetailsFragment, ClickableViewPager clickableViewPager) {
        this.visualizationFragment = visualizationDetailsFragment;
        this.slideViewPager = clickableViewPager;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own thread, so the page change is posted to the pager's
        // view thread.
        this.slideViewPager.post(new Runnable() {
            @Override
            public void run() {
                // Skipping a null or empty list avoids a modulo by zero. For example, with 3
                // images, page 2 moves to (2+1)%3 = 0.
                if (visualizationFragment.designLibraryDetail.getTwoDimensionalImages() != null && visualizationFragment.designLibraryDetail.getTwoDimensionalImages().size() > 0) {
                    slideViewPager.setCurrentItem((slideViewPager.getCurrentItem() + 1) % visualizationFragment.designLibraryDetail.getTwoDimensionalImages().size());
                }
            }
        });
    }
}
