// Stand-in for ExoPlayer 2.x's TrackGroupArray (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source;

/**
 * The tracks of a prepared source. The platform player picks its tracks itself, so the
 * stand-in reports how many it found and no further detail.
 */
public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
