package com.ralrenor.utec.activities;

/**
 * Runnable to display loader
 */

public class TwodShapeLoaderRunnable2 implements Runnable {
    public final TwodShapeActivity activity;

    public TwodShapeLoaderRunnable2(TwodShapeActivity value) {
        activity = value;
    }

    @Override
    public void run() {
        // Shows the activity's loader when the runnable runs.
        activity.loaderHelper.showUtecLoader(activity);
    }
}
