package com.ralrenor.utec.activities.landing_pages.adapter

import android.os.Handler
import android.os.Looper

import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * Bound to the holder it was registered with, so it attaches the new player to that holder's view
 * when that holder's page is picked.
 */
class PageChangeListener(
    val adapter: HowToBannerAdapter,
    val holder: HowToBannerAdapter.SlideViewHolder
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (holder.bindingAdapterPosition != position) return

        // Creates a fresh shared player on each selection after releasing the earlier one.
        HowToBannerAdapter.player?.release()
        HowToBannerAdapter.player = ExoPlayerFactory.newSimpleInstance(adapter.context)

        holder.playerView.useController = true
        holder.playerView.requestFocus()
        holder.playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FILL
        holder.playerView.player = HowToBannerAdapter.player

        val handler = Handler(Looper.getMainLooper())
        // Runs the auto-scroll step 50 ms later on the main thread.
        handler.postDelayed(HowToBannerAutoScroll(adapter), 50)
    }
}
