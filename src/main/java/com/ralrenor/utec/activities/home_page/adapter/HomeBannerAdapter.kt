/*
 * Binds banners in a RecyclerView by view type. Image slides load through Glide and, once an image
 * is ready, post HomeBannerImageRunnable after 5000 ms on a main-thread handler. Video slides show
 * the poster image and play the video in a player held in the companion object. Every bind, and
 * every finished image load, first removes all pending handler callbacks, so a newly bound slide
 * cancels the advance scheduled by an earlier one. Each slide's root gets a
 * HomeBannerClickListener with its bind-time position.
 */
package com.ralrenor.utec.activities.home_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.home_page.api.model.Banner
import com.ralrenor.utec.databinding.HomePageBannerImageSliderItemBinding
import com.ralrenor.utec.databinding.HomePageBannerVideoSliderItemBinding
import com.ralrenor.utec.listeners.ClickListener

/**
 * Banner slider whose images auto-advance five seconds after each one finishes loading; a banner
 * with a video is a video slide playing in the shared player. A tap on a slide hands its position
 * to pageSelectedCallback.
 */
class HomeBannerAdapter(items: List<Banner>, val context: Context, var onListClickListener: ClickListener,
                        var pageSelectedCallback: (Int) -> Unit?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = items
    /**
     * Main-looper handler, so the posted runnables run on the UI thread; all slides of this
     * adapter share it and its queue.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    companion object {
        // Lives in the companion object, so it is shared by every adapter instance. Binding a
        // video releases whatever player is stored here before creating a new one.
        var player: SimpleExoPlayer? = null

        // Overwritten on each image-slide inflation, so it refers to the last created image
        // holder, not to any given position. Reading it before any image slide has been inflated
        // throws UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        lateinit var binding : HomePageBannerImageSliderItemBinding
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class SlideViewHolder
        (val binding: HomePageBannerImageSliderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** A video slide (home_page_banner_video_slider_item). */
    inner class VideoViewHolder
        (val binding: HomePageBannerVideoSliderItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** 1 for a banner with a video, else 0 (an image slide). */
    override fun getItemViewType(position: Int): Int {
        // A null or "" bannerVideo gives 0; onCreateViewHolder maps 1 to the video layout and any
        // other value to the image layout.
        return if (list[position].bannerVideo.isNullOrEmpty()) 0 else 1
    }

    /** Shows the video slide's poster and plays its video in the shared player. */
    private fun bindVideo(holder: VideoViewHolder, banner: Banner, position: Int) {
        // Cancels any advance an image slide has scheduled; a video bind posts no new one.
        handler.removeCallbacksAndMessages(null)
        val root = holder.binding.root
        // The poster has an error drawable but no loading placeholder, unlike image slides.
        Glide.with(context).load(banner.bannerImage).error(R.drawable.no_image_placeholder)
            .into(root.findViewById<AppCompatImageView>(R.id.slideImage)!!)
        // The previous player is released before a new one replaces it, so playback moves to this
        // slide's player.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(context)
        root.findViewById<PlayerView>(R.id.player_view)!!.player = player
        // The view type guarantees bannerVideo is non-empty here; the source reads it over HTTP
        // with a user agent built from "UtecApp".
        player!!.prepare(ExtractorMediaSource.Factory(DefaultDataSourceFactory(context, Util.getUserAgent(context, "UtecApp")))
            .createMediaSource(Uri.parse(banner.bannerVideo)))
        // Playback starts as soon as enough media has buffered, with no user action.
        player!!.playWhenReady = true
        root.setOnClickListener(HomeBannerClickListener(this@HomeBannerAdapter, position))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (viewHolder is VideoViewHolder) {
            bindVideo(viewHolder, list[position], position)
            return
        }
        // Any holder that is not a VideoViewHolder is a SlideViewHolder, because
        // onCreateViewHolder creates only these two types.
        val holder = viewHolder as SlideViewHolder
        val banner = list[position]
        var bannerSize = list.size

        handler.removeCallbacksAndMessages(null)
        val bannerImg = holder.binding.slideImage
        val videoImg = holder.binding.mainFrame
        // Visibility is set on every bind so a recycled holder always shows the image and hides
        // mainFrame.
        bannerImg.visibility = View.VISIBLE
        videoImg.visibility = View.GONE
        // DiskCacheStrategy.DATA caches the downloaded source data. The placeholder shows while
        // loading, and the error drawable shows on failure.
        val requestBuilder = Glide.with(context)
            .load(banner.bannerImage)
            .placeholder(R.drawable.progress_animation_small)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.no_image_placeholder)

        requestBuilder
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide show the error drawable. No timer is posted, and
                    // the bind already cleared the handler, so a failed image leaves no advance
                    // pending.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // restart the auto-advance timer once the image is shown
                    handler.removeCallbacksAndMessages(null)
                    // The 5000 ms count starts when the image is ready, not at bind time, so a
                    // slow load keeps the slide up for longer.
                    handler.postDelayed(HomeBannerImageRunnable(this@HomeBannerAdapter, bannerImg), 5000)
                    // Returning false lets Glide set the drawable into bannerImg as usual.
                    return false
                }
            })
            .into(bannerImg)
        // The position captured at bind time is what the click listener receives.
        holder.binding.root.setOnClickListener(HomeBannerClickListener(this@HomeBannerAdapter,position))
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        if (viewType == 1) {
            return VideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.home_page_banner_video_slider_item, group, false))
        }
        // Also stored in the companion's binding before the holder is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_page_banner_image_slider_item, group, false)
        return SlideViewHolder(binding)
    }
}
