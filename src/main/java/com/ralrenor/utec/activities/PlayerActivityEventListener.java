/*
 * Reacts to ExoPlayer events for PlayerActivity by writing the activity's tracksInitialized,
 * isReady and loadingView state. The first track change only records that tracks exist; later ones
 * pause playback. The loading view shows while buffering and hides otherwise, and isReady becomes
 * true once the player reaches STATE_READY. A playback error restarts the player on the looping
 * source passed at construction. The remaining callbacks do nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Event listener used by player
 */

public class PlayerActivityEventListener implements Player.EventListener {
    public final LoopingMediaSource loopingSource;
    public final PlayerActivity activity;

    public PlayerActivityEventListener(PlayerActivity value, LoopingMediaSource value2) {
        activity = value;
        loopingSource = value2;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Do nothing.
    }

    @Override
    public void onTracksChanged(TrackGroupArray ignored, TrackSelectionArray trackSelections) {
        // The first call only sets the flag; every later call sets playWhenReady to false, so
        // playback pauses on each following track change.
        if (activity.tracksInitialized) {
            activity.player.setPlayWhenReady(false);
        }
        activity.tracksInitialized = true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            activity.loadingView.setVisibility(View.VISIBLE);
        } else {
            activity.loadingView.setVisibility(View.INVISIBLE);
        }
        // Leaving READY does not reset isReady here; only onPlayerError clears it.
        if (playbackState == Player.STATE_READY) {
            activity.isReady = true;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Do nothing.
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // Do nothing.
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Recovers by stopping, preparing the same looping source again and resuming; the loader
        // is hidden with GONE, not INVISIBLE, and isReady stays false until the next STATE_READY.
        activity.player.stop();
        activity.player.prepare(loopingSource);
        activity.player.setPlayWhenReady(true);
        activity.loadingView.setVisibility(View.GONE);
        if (activity.isReady) {
            activity.isReady = false;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Do nothing.
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Do nothing.
    }

    @Override
    public void onSeekProcessed() {
        // Do nothing.
    }
}
