/*
 * Reacts to events of the shared player for one slide. On an error it prepares the slide's source
 * again without autoplay. While the player buffers it shows the slide's spinner. When a video ends
 * near its full length it releases the player and reports to the adapter's click listener. The
 * other callbacks do nothing.
 */
package com.ralrenor.utec.activities.landing_pages.adapter

import android.view.View
import android.widget.ProgressBar

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView

/**
 * index receives the adapter's item count, not a slide position, so the end check depends on how
 * many slides exist.
 */
class PlayerEventListener(
    private val index: Int,
    private val adapter: HowToBannerAdapter,
    private val playerView: PlayerView,
    private val progressBar: ProgressBar,
    private val source: MediaSource
) : Player.EventListener {
    override fun onTimelineChanged(
        timeline: Timeline,
        manifest: Any?,
        reason: Int
    ) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    /**
     * Prepares the same source again with playWhenReady false, so after a failure the video waits
     * paused instead of playing.
     */
    override fun onPlayerError(error: ExoPlaybackException) {

        HowToBannerAdapter.player!!.stop()
        HowToBannerAdapter.player!!.prepare(source)
        HowToBannerAdapter.player!!.playWhenReady = false

        progressBar.visibility = View.GONE
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // index > 1 means the end check only runs when the banner holds at least two slides.
        if (playbackState == Player.STATE_ENDED && index > 1) {

            // Integer percent of position over duration: 59,000 ms of 60,000 ms gives 98, which
            // fails the check, while 59,500 ms gives 99.
            val progress = (100 * HowToBannerAdapter.player!!.currentPosition) / HowToBannerAdapter.player!!.duration

            // Notify the listener once the video has played through
            if (progress > 98) {
                // The player is stopped before release, so the shared instance is unusable until a
                // new one is created.
                HowToBannerAdapter.player!!.stop(true)
                HowToBannerAdapter.player!!.release()

                // Reports the finished video through the adapter's listener, passing the player
                // view and zero for both numbers.
                adapter.onListClickListener.onItemClick(playerView,0,0)
            }
        }

        // Every state other than buffering hides the spinner with INVISIBLE, which keeps its
        // layout space, whereas an error uses GONE.
        if (playbackState == Player.STATE_BUFFERING) {

            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.INVISIBLE

        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onSeekProcessed() {

    }
}
