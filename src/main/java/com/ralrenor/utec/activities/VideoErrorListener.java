/*
 * Media error callback for UtecVideoViewActivity that dismisses the activity's loader.
 */
package com.ralrenor.utec.activities;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final UtecVideoViewActivity activity;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.loader.dismissUtecLoader(this.activity);
        // Returning false reports the error as not handled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }

    public VideoErrorListener(UtecVideoViewActivity activity) {
        this.activity = activity;
    }
}
