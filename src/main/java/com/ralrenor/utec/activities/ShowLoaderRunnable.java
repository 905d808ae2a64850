/*
 * When run, shows the activity's loaderView, passing the activity; whoever posts it decides which
 * thread that happens on.
 */
package com.ralrenor.utec.activities;

public final class ShowLoaderRunnable implements Runnable {
    public final MaterialLandingPageActivity activity;

    public ShowLoaderRunnable(final MaterialLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.loaderView.showUtecLoader(this.activity);
    }
}
