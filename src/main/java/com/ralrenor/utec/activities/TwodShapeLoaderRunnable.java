/*
 * Runnable that dismisses TwodShapeActivity's loader through the activity's loader helper when it
 * runs.
 */
package com.ralrenor.utec.activities;

public class TwodShapeLoaderRunnable implements Runnable {
    public final TwodShapeActivity activity;

    public TwodShapeLoaderRunnable(final TwodShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderHelper.dismissUtecLoader(activity);
    }
}
