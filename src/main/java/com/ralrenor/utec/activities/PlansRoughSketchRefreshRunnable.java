/*
 * Notifies the plan image adapter of PlansRoughSketchDetailActivity that its whole data set
 * changed, so the views bound to it rebind.
 */
package com.ralrenor.utec.activities;

public class PlansRoughSketchRefreshRunnable implements Runnable {
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchRefreshRunnable(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.planImageAdapter.notifyDataSetChanged();
    }
}
