/*
 * Runnable that, when run, sets the UtecVideoViewActivity's video player timeout to 3000.
 */
package com.ralrenor.utec.activities;

public final class VideoDisplayDelayRunnable implements Runnable {
    public final UtecVideoViewActivity activity;

    @Override
    public final void run() {
        this.activity.videoPlayer.setTimeout(3000);
    }

    public VideoDisplayDelayRunnable(UtecVideoViewActivity activity) {
        this.activity = activity;
    }
}
