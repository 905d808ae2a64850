/*
 * Runnable that hides the activity's loader view through dismissUtecLoader, so the call can be
 * posted or scheduled later.
 */
package com.ralrenor.utec.threed.layout_plan;

public final class DismissLoaderRunnable
        implements Runnable {
    public final LayoutPlanActivity3D activity;


    @Override
    public void run() {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
    }
    public DismissLoaderRunnable(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }
}
