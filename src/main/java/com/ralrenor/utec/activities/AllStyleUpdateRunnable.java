package com.ralrenor.utec.activities;

/**
 * Requests the next page of styles from the scroll listener's activity.
 */
public final class AllStyleUpdateRunnable implements Runnable {
    public final AllStyleScrollListener scrollListener;

    public AllStyleUpdateRunnable(AllStyleScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        // The request is built from the activity's current selectedCategory at run time, not when this
        // runnable was created.
        scrollListener.activity.requestStyles(scrollListener.activity.buildStylesRequest(scrollListener.activity.selectedCategory));
    }
}
