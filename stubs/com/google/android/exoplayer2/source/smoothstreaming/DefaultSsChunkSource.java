// Stand-in for ExoPlayer 2.x's DefaultSsChunkSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

/** How SmoothStreaming fragments are fetched: with the given data source settings. */
public final class DefaultSsChunkSource {
    private DefaultSsChunkSource() {
    }

    /** Holds the data source settings for the fragments. */
    public static final class Factory {
        final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
