// Stand-in for ExoPlayer 2.x's PlaybackParameters (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

/** Speed and pitch of playback; the stand-in player always plays at 1, 1. */
public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
