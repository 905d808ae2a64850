// Stand-in for ExoPlayer 2.x's DataSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.upstream;

/** A place media bytes are read from. */
public interface DataSource {
    /** Settings for opening data sources, handed to media sources. */
    interface Factory {
    }
}
