package com.ralrenor.utec.activities;

/**
 * Shows the loader on the activity; meant to be posted to a handler or the UI thread.
 */
public final class ShowLoaderRunnable implements Runnable {
    public final MaterialLandingPageActivity activity;

    public ShowLoaderRunnable(final MaterialLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MaterialLandingPageActivity activity = this.activity;
        activity.loaderView.showUtecLoader(activity);
    }
}
