// Stand-in for ExoPlayer 2.x's TrackSelectionArray (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.trackselection;

/** The tracks chosen for playback; the platform player chooses them, so only their count is known. */
public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(int length) {
        this.length = length;
    }
}
