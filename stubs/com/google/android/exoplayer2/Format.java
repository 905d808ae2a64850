// Stand-in for ExoPlayer 2.x's Format (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

/** The size of the video that the player found in its source. */
public final class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
