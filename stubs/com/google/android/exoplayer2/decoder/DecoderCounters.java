// Stand-in for ExoPlayer 2.x's DecoderCounters (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.decoder;

/** Counts for the video output of one prepared source: how many first frames were rendered. */
public final class DecoderCounters {
    public int renderedFirstFrameCount;
}
