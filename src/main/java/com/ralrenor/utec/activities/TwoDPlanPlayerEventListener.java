/*
 * Reacts to ExoPlayer events for the AllPlansIntroActivity video, keeping its buffering spinner,
 * autoplay flag and saved playback position in step with the player. An error restarts the looping
 * source. State changes toggle videoProgress and set autoplayEnabled. Track changes apply a saved
 * window and position once. All other callbacks are empty.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class TwoDPlanPlayerEventListener implements Player.EventListener {
    public final AllPlansIntroActivity activity;
    /**
     * The source that is prepared again after a playback error.
     */
    public final LoopingMediaSource loopingSource;

    public TwoDPlanPlayerEventListener(final AllPlansIntroActivity activity, final LoopingMediaSource loopingSource) {
        this.activity = activity;
        this.loopingSource = loopingSource;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Stopping and then preparing the same looping source restarts playback, and playWhenReady
        // true resumes it at once. The null check skips the restart when no player is set.
        if (activity.player != null) {
            activity.player.stop();
            activity.player.prepare(loopingSource);
            activity.player.setPlayWhenReady(true);
        }
        // The spinner is hidden with GONE here but with INVISIBLE in onPlayerStateChanged, so
        // after an error it takes no layout space.
        activity.videoProgress.setVisibility(View.GONE);
        if (activity.autoplayEnabled) {
            activity.autoplayEnabled = false;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onLoadingChanged(boolean value) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean val) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only buffering shows the spinner; idle, ready and ended all hide it.
        if (playbackState == ExoPlayer.STATE_BUFFERING) {
            activity.videoProgress.setVisibility(View.VISIBLE);
        } else {
            activity.videoProgress.setVisibility(View.INVISIBLE);
        }
        // Both ready and ended set autoplayEnabled, the flag that an error clears again.
        if (playbackState == ExoPlayer.STATE_READY) {
            activity.autoplayEnabled = true;
        }
        if (playbackState == ExoPlayer.STATE_ENDED) {
            activity.autoplayEnabled = true;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // A saved position applies only when both values are set, with 0 and -1 meaning none. They
        // are reset after use, so the seek happens once. For example, window 0 at 12000 ms seeks
        // there, and the fields then return to 0 and -1.
        if (activity.playbackPosition != 0 && activity.currentWindow != -1) {
            activity.player.seekTo(activity.currentWindow, activity.playbackPosition);
            activity.playbackPosition = 0;
            activity.currentWindow = -1;
        }
        // Tracks changing while videoStarted is already true pause the player; the first change after
        // a reset plays on.
        if (activity.videoStarted) {
            activity.player.setPlayWhenReady(false);
        }
        activity.videoStarted = true;
    }
}
