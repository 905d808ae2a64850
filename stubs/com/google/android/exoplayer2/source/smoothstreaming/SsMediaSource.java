// Stand-in for ExoPlayer 2.x's SsMediaSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A SmoothStreaming stream named by its manifest address. The platform player that the stand-in
 * uses has no SmoothStreaming support, so preparing one ends in the player's error callback.
 */
public final class SsMediaSource extends BaseMediaSource {
    private SsMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    /** Makes SmoothStreaming sources that load manifest and fragments with the given settings. */
    public static final class Factory {
        private final DataSource.Factory manifestDataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.manifestDataSourceFactory = dataSourceFactory;
        }

        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri, manifestDataSourceFactory);
        }
    }
}
