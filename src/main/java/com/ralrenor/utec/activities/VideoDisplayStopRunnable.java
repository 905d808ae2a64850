package com.ralrenor.utec.activities;

/**
 * Stops the activity's video player when it is posted to run.
 */
public final class VideoDisplayStopRunnable implements Runnable {
    public final VideoDisplayActivity activity;

    public VideoDisplayStopRunnable(final VideoDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.videoPlayer.stop();
    }
}
