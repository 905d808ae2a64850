/*
 * Reacts to events from the adapter's shared player for one video banner. When playback ends in a
 * carousel of more than one banner, it tears down the shared player and reports the finish through
 * the adapter's click listener. Buffering toggles the progress bar, and an error resets the player
 * to the same media source in a paused state. The remaining events are ignored.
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

class BannerPlayerListener(
    private val count: Int,
    private val adapter: BannerAdapter,
    private val playerView: PlayerView,
    private val progressBar: ProgressBar,
    private val mediaSource: MediaSource
    ) : Player.EventListener{
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // A list with a single banner never hands off when its video ends.
        if (playbackState == Player.STATE_ENDED && count>1) {
            requireNotNull(BannerAdapter.player).run{
                // Requires near-complete playback, measured as an integer percent. For example,
                // 9,900 ms of 10,000 gives 99 and passes, while 9,800 gives 98 and does not.
                if (this.currentPosition*100/this.duration  > 98) {
                    this.stop(true)
                    this.release()
                    // Clearing the shared field lets initVideo create a fresh player on the next
                    // bind.
                    BannerAdapter.player = null
                    adapter.onListClickListener.onItemClick(
                        playerView,
                        0,
                        0
                    )
                }
            }
        }
        // The bar is shown only while buffering and hidden in every other state.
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

    override fun onPlayerError(error: ExoPlaybackException) {
        // requireNotNull throws if the shared player was already released and cleared.
        requireNotNull(BannerAdapter.player).run {
            this.stop()
            this.prepare(mediaSource)
            this.playWhenReady = false
            progressBar.visibility = View.GONE
        }
    }

    override fun onSeekProcessed() {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }
}
