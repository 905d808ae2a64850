// Stand-in for ExoPlayer 2.x's ExoPlaybackException (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

/** Why playback stopped: the source could not be opened or the platform player failed. */
public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
