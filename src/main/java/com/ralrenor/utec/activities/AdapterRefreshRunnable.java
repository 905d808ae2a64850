/*
 * Runnable that tells both the vertical and the carousel adapter of the expert activity to redraw
 * from the activity's current items.
 */
package com.ralrenor.utec.activities;

public final class AdapterRefreshRunnable implements Runnable {
    public final ActiveExpertActivity activity;

    public AdapterRefreshRunnable(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override
    public final void run() {
        this.activity.verticalAdapter.notifyDataSetChanged();
        this.activity.carouselAdapter.notifyDataSetChanged();
    }
}
