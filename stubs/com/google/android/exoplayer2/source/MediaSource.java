// Stand-in for ExoPlayer 2.x's MediaSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source;

/** Something a player can be prepared with. */
public interface MediaSource {
}
