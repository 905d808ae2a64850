package com.ralrenor.utec.activities.landing_pages.adapter

import android.os.Handler
import android.os.Looper

import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.ralrenor.utec.activities.landing_pages.api.models.BannerFile

class BannerPageChangeListener(
    private val file: BannerFile,
    private val adapter: BannerAdapter,
    private val holder:BannerAdapter.SlideViewHolder
) : ViewPager2.OnPageChangeCallback(){
    /**
     * The file and holder are fixed when the callback is registered, so this acts only when that
     * holder's page is the one selected.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (holder.bindingAdapterPosition != position) return
        // A video banner gets a fresh player, any other banner stops and releases the current one
        if( file.type == "video"){

            BannerAdapter.player?.release()
            BannerAdapter.player = ExoPlayerFactory.newSimpleInstance(adapter.context)
            holder.playerView.useController = true
            holder.playerView.requestFocus()
            holder.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            holder.playerView.player = BannerAdapter.player

        }else{
            BannerAdapter.player?.let{
                it.playWhenReady = false
                // stop(true) runs before release() on the same player.
                it.stop(true)
                it.release()
            }
        }

        // Auto-scroll is scheduled 50 ms after every page change.
        Handler(Looper.getMainLooper()).postDelayed(BannerAutoScroll(adapter),50)
    }
}
