/*
 * Runnable that hides the loader held in the PlansRoughSketchDetailActivity's binding, reached
 * through binding.utecLoaderView rather than a field of the activity.
 */
package com.ralrenor.utec.activities;

public class DismissRoughSketchLoaderRunnable implements Runnable {
    public final PlansRoughSketchDetailActivity activity;

    public DismissRoughSketchLoaderRunnable(final PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
    }
}
