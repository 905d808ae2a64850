// Stand-in for ExoPlayer 2.x's DefaultDataSourceFactory (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Opens files, content URIs and http(s) addresses; the user agent is sent with http requests.
 * The stand-in player reads the context and user agent from here when it opens a source.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }

    public Context getContext() {
        return context;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
