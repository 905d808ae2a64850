// Stand-in for ExoPlayer 2.x's DefaultDashChunkSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

/** How DASH media segments are fetched: with the given data source settings. */
public final class DefaultDashChunkSource {
    private DefaultDashChunkSource() {
    }

    /** Holds the data source settings for the segments. */
    public static final class Factory {
        final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
