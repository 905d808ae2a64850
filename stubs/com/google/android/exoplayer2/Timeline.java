// Stand-in for ExoPlayer 2.x's Timeline (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

/** The one window a prepared source has, with its duration (C.TIME_UNSET when not known). */
public final class Timeline {
    public final long durationMs;

    Timeline(long durationMs) {
        this.durationMs = durationMs;
    }
}
