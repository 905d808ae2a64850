/*
 * Runnable that, when run, shows the loader held in the PlansVastuDetailActivity binding and
 * passes the activity to it.
 */
package com.ralrenor.utec.activities;

public class LoaderRunnable
        implements Runnable {

    public final PlansVastuDetailActivity activity;

    public LoaderRunnable(PlansVastuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.binding.loaderView.showUtecLoader(this.activity);
    }
}
