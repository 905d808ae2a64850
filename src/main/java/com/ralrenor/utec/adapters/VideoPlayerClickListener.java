/*
 * Switches a gallery card from its image to inline video when tapped and starts looping playback
 * of the adapter's videoUrl. The player lives in the static one-slot array
 * PlansInfoGalleryCarouselAdapter.players, which every adapter instance shares, so any earlier
 * player is released before a new one is made. The media source is chosen from the URL's inferred
 * type and wrapped to loop. The player view then gets fit scaling, a black background and rounded
 * clipping.
 */
package com.ralrenor.utec.adapters;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ralrenor.utec.R;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final PlansInfoGalleryCarouselAdapter adapter;

    public VideoPlayerClickListener(PlansInfoGalleryCarouselAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.videoCardLayout.setVisibility(View.VISIBLE);
        this.adapter.imageView.setVisibility(View.GONE);
        this.adapter.imageView.setVisibility(View.GONE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MOVIE).build();
        // Releasing frees the old player's decoders and network resources. Without it, a second
        // tap would leave the earlier player alive.
        if (PlansInfoGalleryCarouselAdapter.players[0] != null) {
            PlansInfoGalleryCarouselAdapter.players[0].release();
        }
        PlansInfoGalleryCarouselAdapter.players[0] = ExoPlayerFactory.newSimpleInstance(this.adapter.context);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.adapter.context, Util.getUserAgent(this.adapter.context, "UtecApp"));
        Uri parse = Uri.parse(this.adapter.videoUrl);
        // Util.inferContentType maps the URL to a type: 0 DASH, 1 SmoothStreaming, 2 HLS and 3
        // other progressive media. For example, a URL ending in .m3u8 gives 2 and one ending in
        // .mp4 gives 3.
        int inferContentType = Util.inferContentType(parse);
        BaseMediaSource mediaSource;
        if (inferContentType == 0) {
            mediaSource = com.android.tools.r8.AppHelpers.createDashMediaSource(dataSourceFactory, parse);
        } else if (inferContentType == 1) {
            mediaSource = com.android.tools.r8.AppHelpers.createSsMediaSource(dataSourceFactory, parse);
        } else if (inferContentType == 2) {
            mediaSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(dataSourceFactory, parse);
        } else if (inferContentType == 3) {
            mediaSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(dataSourceFactory, parse);
        } else {
            // Any other type aborts the click with IllegalStateException. By then the new player
            // has been created and stored but not yet prepared.
            throw new IllegalStateException(com.android.tools.r8.AppHelpers.concatStringInt("Unsupported type: ", inferContentType));
        }
        // Passing true lets the player handle audio focus, pausing or ducking when another app
        // takes focus.
        PlansInfoGalleryCarouselAdapter.players[0].setAudioAttributes(audioAttributes, true);
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
        // Setting playWhenReady before prepare makes playback begin as soon as enough data is
        // buffered.
        PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(true);
        PlansInfoGalleryCarouselAdapter.players[0].prepare(loopingMediaSource);
        PlansInfoGalleryCarouselAdapter.players[0].addListener(new LoopingPlayerListener(this.adapter, loopingMediaSource));
        // Resize mode 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, which keeps the whole frame
        // visible inside the view.
        this.adapter.playerView.setResizeMode(0);
        this.adapter.playerView.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.black));
        // Scaling mode 1 is C.VIDEO_SCALING_MODE_SCALE_TO_FIT.
        PlansInfoGalleryCarouselAdapter.players[0].setVideoScalingMode(1);
        this.adapter.playerView.setPlayer(PlansInfoGalleryCarouselAdapter.players[0]);
        // Keeps the display awake while this view is showing the player.
        this.adapter.playerView.setKeepScreenOn(true);
        this.adapter.playerView.setOutlineProvider(new RoundedOutlineProvider(this.adapter));
        // The outline from RoundedOutlineProvider only clips the video once clipping to the
        // outline is enabled here.
        this.adapter.playerView.setClipToOutline(true);
    }
}
