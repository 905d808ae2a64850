/*
 * Plays a video given by the launching intent's data URI in a looping ExoPlayer, with the player
 * built in onStart or onResume and released in onStop or onPause depending on the API level.
 * Subclasses supply the layout and view IDs that onCreate resolves before any player exists. The
 * player, the loading view and the two flags are shared with the event listener, which reads and
 * updates them during playback.
 */
package com.ralrenor.utec.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.android.tools.r8.AppHelpers;
import android.os.Build;

/**
 * Base of the full-screen video screens (VideoPlayerActivity, VideoAssistPlayActivity). A
 * subclass names its layout, its PlayerView and its buffering view; this class plays the intent's
 * data URI (type from the "extension" extra), resumes at "start_position"/"start_window" when
 * given, and releases the player when the screen goes to the background.
 */
public abstract class PlayerActivity extends BaseActivity {
    public PlayerView playerView;
    public SimpleExoPlayer player;
    /** Shown while the player buffers (PlayerActivityEventListener). */
    public View loadingView;
    /**
     * Set by the event listener once the player reaches STATE_READY, and reset at each new player.
     */
    public boolean isReady;
    /**
     * Lets the event listener treat the first track change of each player as the initial one.
     */
    public boolean tracksInitialized;

    /**
     * Layout resource given to setContentView; it must contain the two views named below.
     */
    public abstract int getContentLayout();

    /**
     * ID of the PlayerView; if the layout lacks it, playerView is null and initializePlayer fails
     * at setPlayer.
     */
    public abstract int getExpPlayer();

    public abstract int getProgressBarr();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        // Runs after setContentView, because findViewById only finds views once the layout is set.
        initViews();
    }

    public void initViews() {
        playerView = (PlayerView) findViewById(getExpPlayer());
        loadingView = findViewById(getProgressBarr());
    }

    @Override
    public void onStart() {
        super.onStart();
        // From API 24 the window may stay visible in multi-window mode, so the player lives from
        // onStart to onStop there, and from onResume to onPause below that.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also covers API 24 and up when onStart left no player, for example after an earlier
        // early return; initializePlayer's own guard makes a second call harmless.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    public void initializePlayer() {
        Uri uri = getIntent().getData();
        // Repeated calls keep the existing player, and with no URI nothing is created, so player
        // stays null.
        if (player != null || uri == null) {
            return;
        }
        // Both flags are cleared before the listener is attached, so events from the new player
        // start from a fresh state.
        tracksInitialized = false;
        isReady = false;
        player = ExoPlayerFactory.newSimpleInstance(this);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "UtecApp"));
        MediaSource mediaSource;
        // The "extension" extra, when present, overrides the URI's file extension; a path ending
        // in .m3u8 gives TYPE_HLS.
        int type = Util.inferContentType(uri, getIntent().getStringExtra("extension"));
        switch (type) {
            case C.TYPE_DASH:
                mediaSource = AppHelpers.createDashMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_SS:
                mediaSource = AppHelpers.createSsMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_HLS:
                mediaSource = AppHelpers.createHlsMediaSource(dataSourceFactory, uri);
                break;
            default:
                // Any other type, such as a plain MP4 file, goes through the extractor-based
                // source.
                mediaSource = AppHelpers.createExtractorMediaSource(dataSourceFactory, uri);
                break;
        }
        // Restarts from the beginning at the end of the media; the same source is handed to the
        // listener, which prepares it again after an error.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);
        player.addListener(new PlayerActivityEventListener(this, loopingSource));
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        boolean hasStartPosition = getIntent().hasExtra("start_position");
        if (hasStartPosition) {
            // The seek comes before prepare; start_window defaults to 0 when only start_position
            // is given.
            player.seekTo(getIntent().getIntExtra("start_window", 0), getIntent().getLongExtra("start_position", 0L));
        }
        // resetPosition is false when a start position was given, so prepare keeps the seek made
        // above instead of starting at zero.
        player.prepare(loopingSource, !hasStartPosition, false);
        player.setPlayWhenReady(true);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            // Cleared so the next initializePlayer call builds a new player instead of returning
            // early.
            player = null;
        }
    }
}
