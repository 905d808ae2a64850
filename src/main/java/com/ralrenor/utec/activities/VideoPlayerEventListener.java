/*
 * Reacts to ExoPlayer events for AllPlansIntroActivity's video, reading and writing the activity's
 * player fields. It restores a saved position once and pauses playback on every track change after
 * the first. It shows a progress view only while buffering and sets autoplayEnabled when the
 * player becomes ready or ends. On a playback error it restarts the looping source it was built
 * with.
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

public class VideoPlayerEventListener implements Player.EventListener {
    public final AllPlansIntroActivity activity;
    public final LoopingMediaSource loopingSource;

    public VideoPlayerEventListener(final AllPlansIntroActivity activity, final LoopingMediaSource loopingSource) {
        this.activity = activity;
        this.loopingSource = loopingSource;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // A saved position is marked by playbackPosition other than 0 and currentWindow other than
        // -1; both are reset after the seek, so the restore happens only once.
        if (activity.playbackPosition != 0 && activity.currentWindow != -1) {
            activity.player.seekTo(activity.currentWindow, activity.playbackPosition);
            activity.playbackPosition = 0;
            activity.currentWindow = -1;
        }
        // The first call only sets videoStarted; each later one pauses playback by clearing
        // playWhenReady.
        if (activity.videoStarted) {
            activity.player.setPlayWhenReady(false);
        }
        activity.videoStarted = true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            activity.videoProgress.setVisibility(View.VISIBLE);
        } else {
            // Ready, ended and idle states all hide the progress view while keeping its layout
            // space (INVISIBLE).
            activity.videoProgress.setVisibility(View.INVISIBLE);
        }

        if (playbackState == Player.STATE_READY) {
            activity.autoplayEnabled = true;
        }

        if (playbackState == Player.STATE_ENDED) {
            activity.autoplayEnabled = true;
        }


    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (activity.player != null) {
            activity.player.stop();
            // The same LoopingMediaSource is prepared again and started; with no player, only the
            // view and the flag below are changed.
            activity.player.prepare(loopingSource);
            activity.player.setPlayWhenReady(true);
        }
        activity.videoProgress.setVisibility(View.GONE);
        if (activity.autoplayEnabled) {
            activity.autoplayEnabled = false;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
