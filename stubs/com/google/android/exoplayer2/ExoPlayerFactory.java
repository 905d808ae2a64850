// Stand-in for ExoPlayer 2.x's ExoPlayerFactory (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2;

import android.content.Context;

/** Makes the players that the app's screens use. */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer(context);
    }
}
