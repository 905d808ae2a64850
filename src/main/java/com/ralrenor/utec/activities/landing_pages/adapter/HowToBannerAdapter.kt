/*
 * Feeds a ViewPager2 of how-to video slides, each with a title, a thumbnail loaded by Glide and a
 * player view. Binding a slide first replaces the single player held in the companion object. It
 * then builds a media source for the slide's video from the base URL and wires a play-button
 * listener, a player event listener and a page-change callback to that slide. All slides share
 * that one player, so whichever slide was bound or selected last owns it, and the other listener
 * classes reach it through the companion field. Page callbacks are tracked per holder, so
 * rebinding a holder swaps its callback instead of stacking another.
 */
package com.ralrenor.utec.activities.landing_pages.adapter

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.api.models.ExplainatoryVideo
import com.ralrenor.utec.databinding.SubItemHowtoBinding
import com.ralrenor.utec.listeners.ClickListener

/**
 * The video list must be non-null before the pager asks for items, since counting and binding both
 * use !! on it.
 */
class HowToBannerAdapter(

    val baseImageUrl: String?,
    val howtoVideoFile: List<ExplainatoryVideo>?,
    val context: Context, @JvmField val viewPager: ViewPager2,
    var onListClickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Main-thread handler whose pending callbacks and messages are cleared on every bind.
     */
    var handler = Handler(Looper.getMainLooper())

    var mediaC = MediaController(context)

    /**
     * Maps each holder to the page callback it registered, so the next bind of that holder can
     * unregister the old one first.
     */
    private val pageCallbacks = HashMap<SlideViewHolder, ViewPager2.OnPageChangeCallback>()



    override fun getItemCount(): Int {
        return howtoVideoFile!!.size
    }


    /**
     * Caches the slide's views from the inflated binding; initThumbnail and ThumbnailLoadListener
     * switch the visibility of the thumbnail, player container and play button.
     */
    inner class SlideViewHolder(binding: SubItemHowtoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.titleText
        val thumbnail = binding.slideImage
        val playerView = binding.playerView
        val placeholder = binding.playIcon
        val progressBar = binding.progressBar
        val container = binding.mainFrame
        val playButton = binding.playImage

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: SubItemHowtoBinding = SubItemHowtoBinding.inflate(inflater, parent, false)

        return SlideViewHolder(binding)
    }


    /**
     * The order matters: the shared player is rebuilt and attached first, then the thumbnail and
     * media source are set up, and only then does initPlayer add listeners and request playback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val howToFile: ExplainatoryVideo = howtoVideoFile!![position]

        val videoSize = howtoVideoFile.size
        val howToViewHolder = holder as SlideViewHolder
        // Releasing the previous shared player before replacing it leaves one live instance;
        // another holder's PlayerView keeps its old reference until it is rebound or its page is
        // selected.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(context)

        howToViewHolder.playerView.useController = true
        howToViewHolder.playerView.requestFocus()
        howToViewHolder.playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FILL
        howToViewHolder.playerView.player = player

        howToViewHolder.title.text = howToFile.videoHeader

        // Passing null drops every pending callback and message on this handler, not only those
        // for this slide.
        handler.removeCallbacksAndMessages(null)

        // The video and thumbnail paths must be present on the item, because both are passed with
        // !!.
        val mediaSource = initThumbnail(
            howToViewHolder.thumbnail,
            howToViewHolder.playerView,
            howToViewHolder.progressBar,
            howToViewHolder.container,
            howToViewHolder.playButton,
            howToFile.video!!,
            howToFile.thumbnail!!
        )

        // The play button's listener gets the same media source that the player event listener
        // receives.
        howToViewHolder.playButton.setOnClickListener(
            HowToBannerVideoClickListener(
                howToViewHolder.container,
                howToViewHolder.playButton, mediaSource
            )
        )

        initPlayer(videoSize, holder, mediaSource, howToFile)
    }

    private fun initThumbnail(
        imageThumbnail: AppCompatImageView,
        videoView: PlayerView,
        progressBar: ProgressBar,
        container: FrameLayout,
        playButton: ImageView,
        videoPath: String,
        thumbNailPath: String
    ): MediaSource {

        // Resets the slide to show only the thumbnail; the container and play button stay hidden
        // until ThumbnailLoadListener reacts to the load result.
        imageThumbnail.visibility = View.VISIBLE
        container.visibility = View.GONE
        playButton.visibility = View.GONE

        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "UtecApp"))
        // The base and relative path are joined with a slash; for example "base" and "v.m3u8" give
        // "base/v.m3u8", whose ending makes buildMediaSource pick HLS.
        val uri = Uri.parse("$baseImageUrl/$videoPath")
        val mediaSource = buildMediaSource(uri, dataSourceFactory)



        val myListener = ThumbnailLoadListener(
            container,
            playButton
        )
        // The thumbnail is decoded at 480x360, its source data is cached on disk, a spinner shows
        // while loading and a fallback image shows on error.
        Glide.with(context)

            .load("$baseImageUrl/$thumbNailPath")
            .placeholder(R.drawable.progress_animation_small)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.no_image_placeholder)
            .override(480, 360)
            .listener(myListener)
            .into(imageThumbnail)

        return mediaSource
    }

    /**
     * Hooks the shared player to this slide by adding an event listener, asking for playback once
     * ready and replacing this holder's page callback.
     */
    private fun initPlayer(
        videoSize: Int,
        holder: SlideViewHolder,
        mediaSource: MediaSource,
        howToFile: ExplainatoryVideo) {


        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context)

            holder.playerView.useController = true
            holder.playerView.requestFocus()
            holder.playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FILL
            holder.playerView.player = player

        }

        // A player listener is added on every bind; the page callback for this holder replaces
        // any earlier one.
        player!!.addListener(
            PlayerEventListener(
                videoSize,
                this@HowToBannerAdapter,
                holder.playerView,
                holder.progressBar,
                mediaSource
            )
        )
        // This only flags that playback should begin when the player is ready; it does not prepare
        // the media source.
        player!!.playWhenReady = true

        // remove returns null for a holder that has no callback yet, and then nothing is
        // unregistered.
        pageCallbacks.remove(holder)?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val pageCallback = PageChangeListener(
            this@HowToBannerAdapter,
            holder
        )
        pageCallbacks[holder] = pageCallback
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    companion object {
        /**
         * Single player shared by every slide, read and replaced directly by PlayerEventListener
         * and PageChangeListener.
         */
        @JvmField var player: SimpleExoPlayer? = null

    }

    /**
     * Picks the source type from the URI's ending: .mpd gives DASH, .m3u8 gives HLS, .ism gives
     * Smooth Streaming, and a plain file such as .mp4 falls to the extractor source.
     */
    private fun buildMediaSource(uri: Uri, dataSourceFactory: DataSource.Factory): MediaSource {
        return when (val type = Util.inferContentType(uri)) {
            C.TYPE_DASH -> DashMediaSource.Factory(
                dataSourceFactory
            ).createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(
                dataSourceFactory
            ).createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(
                dataSourceFactory
            ).createMediaSource(uri)
            C.TYPE_OTHER -> ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
            else -> {
                // Any type beyond the four handled ones makes the bind fail with this exception.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }


}
