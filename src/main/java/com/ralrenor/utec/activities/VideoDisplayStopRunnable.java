/*
 * Runnable that only calls stop on UtecVideoViewActivity's video player when run.
 */
package com.ralrenor.utec.activities;

public final class VideoDisplayStopRunnable implements Runnable {
    public final UtecVideoViewActivity activity;

    public VideoDisplayStopRunnable(final UtecVideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.videoPlayer.stop();
    }
}
