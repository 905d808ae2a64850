/*
 * Shows the loader bound in the RefernewActivity layout when run, so the call can be queued as a
 * Runnable.
 */
package com.ralrenor.utec.activities;

public final class ShowRefernewLoaderRunnable implements Runnable {
    public final RefernewActivity activity;

    public ShowRefernewLoaderRunnable(final RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.utecLoaderView.showUtecLoader(activity);
    }

}
