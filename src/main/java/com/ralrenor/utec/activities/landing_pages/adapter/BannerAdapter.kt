/*
 * Feeds a ViewPager2 with banner pages, each showing either an image or a video thumbnail with a
 * play button, loaded with Glide from the base URL joined to the file name. Binding a page chooses
 * the image or video path and clears pending callbacks on the shared handler. It also registers
 * one page-change callback per holder. Playback uses a single SimpleExoPlayer in the companion
 * object, shared with the page-change and player listeners, which release or replace it as pages
 * change. Media sources are built per URI from its inferred streaming type.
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
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.landing_pages.api.models.BannerFile
import com.ralrenor.utec.databinding.ItemBannerBinding
import com.ralrenor.utec.listeners.ClickListener

/**
 * The banner list sets the item count. baseUrl is joined with a slash to each file or thumbnail
 * name to form the load URL.
 */
class BannerAdapter(
    private val banners: List<BannerFile>,
    internal val context : Context ,
    @JvmField val viewPager: ViewPager2,
    private val baseUrl: String?,
    var onListClickListener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Main-looper handler shared with BannerGlideListener. Its pending callbacks are cleared on
     * each bind and on each video setup, so callbacks scheduled for earlier pages are dropped.
     */
    var handler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SlideViewHolder instances.
        val slideViewHolder = holder as SlideViewHolder
        val bannerFile = banners[position]
        val size = banners.size

        // A new player is created for each bound video banner and replaces the shared player
        // after releasing the previous one.
        if (bannerFile.type =="video"){
            player?.release()
            player = ExoPlayerFactory.newSimpleInstance(context)
            slideViewHolder.playerView.useController = true
            slideViewHolder.playerView.requestFocus()
            slideViewHolder.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            slideViewHolder.playerView.player = player

        }

        // The title is hidden when the banner text is null or empty.
        slideViewHolder.titleView.visibility = if(bannerFile.aboutBanner.isNullOrEmpty()) View.GONE else View.VISIBLE
        slideViewHolder.titleView.text = bannerFile.aboutBanner

        // Cancels any auto-advance queued for a previously bound page before this page sets up its
        // own.
        handler.removeCallbacksAndMessages(null)

            // Both image and video setup go through initVideo, which chooses by banner type.
            with(slideViewHolder) {
                this@BannerAdapter.initVideo(
                    size,
                    bannerFile,
                    imageView,
                    playerView,
                    progressBar,
                    container,
                    playButton
                )
            }

        // A new page-change callback is registered on every bind and the holder's previous one is
        // unregistered, so each holder keeps a single callback.
        slideViewHolder.pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val pageChangeCallback = BannerPageChangeListener(bannerFile, this, slideViewHolder)
        slideViewHolder.pageChangeCallback = pageChangeCallback
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * The item layout is inflated without attaching it to the parent, since RecyclerView attaches
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SlideViewHolder(
            ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Caches the item's views so binds can reuse them. pageChangeCallback remembers the callback
     * this holder registered, so the next bind can unregister it.
     */
    inner class SlideViewHolder(
        binding: ItemBannerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView = binding.titleText

        val imageView = binding.slideImage
        val playerView = binding.playerView
        val thumbnailView = binding.playIv
        val progressBar = binding.progessVideo
        val container = binding.flMain
        val playButton = binding.imgPlay
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    }

    companion object {
        /**
         * A single player shared by every adapter instance and by the listeners. It is null until
         * a video is bound, and BannerPlayerListener sets it back to null after releasing it at
         * the end of a video.
         */
        @JvmField var player: SimpleExoPlayer? = null
    }

    /**
     * Shows a plain image page: the image is visible and the container and play button are hidden.
     * The file is loaded at 480 by 360 with a loading placeholder and a fallback drawable on
     * error. DATA caching keeps the downloaded source bytes on disk, and BannerGlideListener
     * schedules the next step once the image is ready.
     */
    private fun initImage(
        bannerFile: BannerFile,
        imageView: AppCompatImageView,
        friendlyObstructionView: FrameLayout,
        playButton: ImageView
    ) {
        imageView.visibility = View.VISIBLE
        friendlyObstructionView.visibility = View.GONE
        playButton.visibility = View.GONE
        Glide.with(context).load("$baseUrl/${bannerFile.fileName}")
            .placeholder(R.drawable.progress_animation_small)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.no_image_placeholder).override(480, 360)
            .listener(BannerGlideListener(this,imageView))
            .into(imageView)
    }

    /**
     * Dispatches by banner type: "image" goes to initImage, "video" shows its thumbnail and wires
     * up playback, and any other type leaves the views unchanged. The progress bar arrives as s
     * and is passed on to the player listener.
     */
    private fun initVideo(
        size: Int,
        bannerFile: BannerFile,
        imageView: AppCompatImageView,
        playerView: PlayerView,
        s: ProgressBar,
        friendlyObstructionView: FrameLayout,
        playButton: ImageView
    ) {
        if (bannerFile.type == "image") {
            initImage(bannerFile, imageView, friendlyObstructionView, playButton)
        } else if (bannerFile.type == "video") {
            // The image view doubles as the video thumbnail. The container and play button stay
            // hidden until BannerImageGlideListener reports the thumbnail result.
            imageView.visibility = View.VISIBLE
            friendlyObstructionView.visibility = View.GONE
            playButton.visibility = View.GONE
            // The media source is built once and handed to both the play-button listener and the
            // player listener, which re-prepares it after an error.
            val mediaSource = buildMediaSource(Uri.parse("$baseUrl/${bannerFile.fileName}"))


            playButton.setOnClickListener(BannerVideoClickListener(friendlyObstructionView,playButton,mediaSource))

            with(
                Glide.with(context).load("$baseUrl/${bannerFile.thumbnail}")
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.no_image_placeholder).override(480, 360)
                    .listener(BannerImageGlideListener(friendlyObstructionView,playButton))
                    .into(imageView)
            ){
                // A player is created and attached only if none exists. A video bind has already
                // created one in onBindViewHolder before this call.
                if (player==null){
                    player = ExoPlayerFactory.newSimpleInstance(context)
                    playerView.useController = true
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    playerView.player = player
                }
                // Each call adds another listener to the shared player, bound to this page's views
                // and media source, and sets the player to play as soon as it is ready.
                player!!.addListener(BannerPlayerListener(size, this@BannerAdapter,playerView,s,mediaSource))
                player!!.playWhenReady = true
                // Drops any auto-advance still queued on the adapter's handler, so that handler
                // does not move a video page on by timer.
                handler.removeCallbacksAndMessages(null)

            }
        }
    }

    /**
     * Chooses the source class from the content type ExoPlayer infers from the URI. DASH and
     * SmoothStreaming use chunk sources, HLS uses its own factory, and the last case uses a plain
     * extractor for progressive files. Any other type throws IllegalStateException.
     */
    private fun buildMediaSource(uri: Uri): BaseMediaSource {
        // All sources share one data source factory whose user agent is built from the context and
        // the given name.
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "UtecApp"))
        return when (
            val type = Util.inferContentType(uri)
        ) {
            0 -> DashMediaSource.Factory(DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory)
                .createMediaSource(uri)
            1 -> SsMediaSource.Factory(DefaultSsChunkSource.Factory(dataSourceFactory), dataSourceFactory)
                .createMediaSource(uri)
            2 -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            3 -> ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

}
