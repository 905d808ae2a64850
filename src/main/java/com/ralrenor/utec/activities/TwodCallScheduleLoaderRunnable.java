/*
 * Runnable that shows the activity's loader view when run, and holds no state besides the
 * activity.
 */
package com.ralrenor.utec.activities;

public final class TwodCallScheduleLoaderRunnable implements Runnable {
    public final TwodCallScheduleActivity activity;

    @Override
    public final void run() {
        this.activity.loaderView.showUtecLoader(this.activity);
    }

    public TwodCallScheduleLoaderRunnable(TwodCallScheduleActivity activity) {
        this.activity = activity;
    }
}
