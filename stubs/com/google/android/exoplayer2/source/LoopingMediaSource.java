// Stand-in for ExoPlayer 2.x's LoopingMediaSource (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source;

/** Plays the wrapped source over and over. */
public final class LoopingMediaSource extends BaseMediaSource {
    public LoopingMediaSource(MediaSource childSource) {
        super(((BaseMediaSource) childSource).getUri(), ((BaseMediaSource) childSource).getDataSourceFactory());
    }

    @Override
    public boolean isLooping() {
        return true;
    }
}
