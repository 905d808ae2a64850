/*
 * Watches the first carousel video player, stored in the adapter's static players array at index
 * 0, and keeps the adapter's slot-0 state arrays in step with it. Track changes restore a saved
 * position once and pause the player on every load after the first. Ready and ended states set the
 * autoplay flag, and a player error restarts playback from the looping source.
 */
package com.ralrenor.utec.adapters;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class LoopingPlayerListener implements Player.EventListener {

    public final PlansInfoGalleryCarouselAdapter adapter;
    public final LoopingMediaSource loopingSource;

    public LoopingPlayerListener(PlansInfoGalleryCarouselAdapter adapter, LoopingMediaSource loopingSource) {
        this.adapter = adapter;
        this.loopingSource = loopingSource;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // The saved seek runs only when a non-zero position and a window index other than -1 are
        // both stored. Resetting them to 0 and -1 makes it one-shot. For example,
        // playbackStates[0]=2 and playbackPositions[0]=5000 seek to 5000 ms in window 2.
        if(adapter.playbackPositions[0] != 0 && adapter.playbackStates[0] != -1)
        {
            PlansInfoGalleryCarouselAdapter.players[0].seekTo(adapter.playbackStates[0],adapter.playbackPositions[0]);
            adapter.playbackPositions[0] = 0;
            adapter.playbackStates[0] = -1;
        }
        // loadedFlags[0] is false only before the first track change, so that change plays on and
        // each later one pauses.
        if(adapter.loadedFlags[0])
        {
            PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(false);
        }
        adapter.loadedFlags[0] = true;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if((playbackState == Player.STATE_READY))
        {
            adapter.autoPlayFlags[0] = true;
        }
        if((playbackState == Player.STATE_ENDED))
        {
            adapter.autoPlayFlags[0] = true;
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
        // Recovery stops the player, prepares the looping source again and resumes play; it is
        // skipped when slot 0 holds no player.
        if ( PlansInfoGalleryCarouselAdapter.players[0] != null) {
            PlansInfoGalleryCarouselAdapter.players[0].stop();
            PlansInfoGalleryCarouselAdapter.players[0].prepare(loopingSource);
            PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(true);
        }
        if(adapter.autoPlayFlags[0])
        {
            adapter.autoPlayFlags[0] = false;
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
