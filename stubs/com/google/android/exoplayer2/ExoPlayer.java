// Stand-in for ExoPlayer 2.x's ExoPlayer interface (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** A Player that is fed from a MediaSource. */
public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);

    void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState);
}
