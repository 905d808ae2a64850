/*
 * Dismisses the material landing screen's loader when run; being a Runnable, it can be posted to
 * run later.
 */
package com.ralrenor.utec.activities;

public final class MaterialLandingLoaderDismissRunnable implements Runnable {

    public final MaterialLandingPageActivity activity;

    public MaterialLandingLoaderDismissRunnable(MaterialLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
