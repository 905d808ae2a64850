// Stand-in for ExoPlayer 2.x's BaseMediaSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * A media source that names one stream: its address, the factory whose settings (user agent)
 * are used to open it, and whether it repeats. The stand-in player hands the address to
 * android.media.MediaPlayer, which reads progressive files and HLS itself.
 */
public abstract class BaseMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    protected BaseMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /** True when the stream starts again from its beginning each time it ends. */
    public boolean isLooping() {
        return false;
    }
}
