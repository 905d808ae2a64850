/*
 * Keeps the banner carousel's dot indicator and video playback in step with scrolling. On each
 * scroll callback it finds the last fully visible banner and stores it in the lastPosition
 * reference handed in by the caller. It then rebuilds the dot indicator for that position, stops
 * and releases the static banner video player, and 50 ms later asks the banner adapter to rebind
 * that item.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.activities.home_page.adapter.HomeBannerAdapter
import com.ralrenor.utec.activities.home_page.adapter.HomePageDotIndicatorAdapter
import com.ralrenor.utec.activities.home_page.api.model.Banner
import java.util.concurrent.atomic.AtomicReference

// Scroll listener for banner carousel
class HomePageFragmentAfterGettingBannersClosure(
    private val layoutManager: LinearLayoutManager,
    private val lastPosition: AtomicReference<Int?>,
    private val banners: ArrayList<Banner>,
    private val fragment: HomePageFragment,
    private val bannerAdapter: HomeBannerAdapter
) : RecyclerView.OnScrollListener() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView returns -1 (NO_POSITION) here while no banner is fully on screen, for
        // example mid-swipe, so the guard below skips those frames.
        val y = layoutManager.findLastCompletelyVisibleItemPosition()
        if (y >= 0) {
            lastPosition.set(y)
            // A new indicator adapter is built on every qualifying scroll rather than updated;
            // with 5 banners and y = 2 it receives 5 and 2.
            val homePageDotIndicatorAdapter = HomePageDotIndicatorAdapter(banners.size, lastPosition.get()!!)
            fragment.binding.dotIndicatorRecycler.adapter = homePageDotIndicatorAdapter
            homePageDotIndicatorAdapter.notifyDataSetChanged()
            /**
             * When the banners are scrolled or swiped, the video player is stopped and
             * released, and the banner at the new position is updated.
             */
            if (HomeBannerAdapter.player != null) {
                HomeBannerAdapter.player!!.playWhenReady = false
                HomeBannerAdapter.player!!.stop(true)
                HomeBannerAdapter.player!!.release()
                // Nulling the shared static field after release means no later code can reach the
                // released instance through it.
                HomeBannerAdapter.player = null
            }
            // Posting the rebind 50 ms later keeps the data change out of the scroll callback,
            // where RecyclerView warns against adapter updates.
            Handler(Looper.getMainLooper()).postDelayed({ bannerAdapter.notifyItemChanged(y) }, 50)
        }
    }
}
