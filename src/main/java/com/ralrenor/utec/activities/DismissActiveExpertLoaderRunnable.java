/*
 * Hides the loader on ActiveExpertActivity when run, so dismissal can be handed around as a
 * Runnable task.
 */
package com.ralrenor.utec.activities;

public final class DismissActiveExpertLoaderRunnable implements Runnable {
    public final ActiveExpertActivity activity;

    public DismissActiveExpertLoaderRunnable(final ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }

}
