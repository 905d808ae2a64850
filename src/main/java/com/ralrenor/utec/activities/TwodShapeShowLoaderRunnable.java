/*
 * Shows the loader through loaderHelper, which onCreate points at the same view as loaderView, so
 * it matches TwodShapeLoaderViewShowRunnable.
 */
package com.ralrenor.utec.activities;

/**
 * Runnable to display loader
 */

public class TwodShapeShowLoaderRunnable implements Runnable {
    public final TwodShapeActivity activity;

    public TwodShapeShowLoaderRunnable(TwodShapeActivity value) {
        activity = value;
    }

    @Override
    public void run() {
        activity.loaderHelper.showUtecLoader(activity);
    }
}
