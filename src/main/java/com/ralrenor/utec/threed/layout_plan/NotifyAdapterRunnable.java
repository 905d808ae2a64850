/*
 * Runnable that refreshes the activity's image adapter, meant for the main thread, where adapter
 * notifications must run.
 */
package com.ralrenor.utec.threed.layout_plan;

public class NotifyAdapterRunnable implements Runnable {
    public final LayoutPlanActivity3D activity;

    public NotifyAdapterRunnable(final LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageAdapter.notifyDataSetChanged();
    }
}
