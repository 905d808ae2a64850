/*
 * Closes the refer screen's loader, reached through the activity's view binding, each time it
 * runs.
 */
package com.ralrenor.utec.activities;

public final class RefernewDismissLoaderRunnable implements Runnable {
    public final RefernewActivity activity;

    public RefernewDismissLoaderRunnable(final RefernewActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public final void run() {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
    }
}
