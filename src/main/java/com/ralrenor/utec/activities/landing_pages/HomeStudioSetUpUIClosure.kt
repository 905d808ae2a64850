/*
 * A Runnable that moves the banner pager one page forward every three seconds and wraps back to
 * the first page after the last. It reposts itself, so it keeps running until its callbacks are
 * removed from the handler.
 */
package com.ralrenor.utec.activities.landing_pages

import android.os.Handler

import java.util.ArrayList

class HomeStudioSetUpUIClosure(
    images: ArrayList<String>,
    private val homeStudio: HomeStudio,
    private val handler: Handler
) : Runnable {
    /**
     * The count is fixed at construction. For example, with 4 images, page 3 gives a next index of
     * 4, which wraps to 0.
     */
    val nCount = images.size
    override fun run() {
        val nextItem = homeStudio.binding!!.bannerBinding.viewPager.currentItem + 1

        // Wrap around to the first banner after the last one
        val nextPosition  = if (nextItem == nCount){
            0
        }else{
            nextItem
        }
        homeStudio.binding!!.bannerBinding.viewPager.setCurrentItem(nextPosition, true)
        handler.postDelayed(this, 3000)
    }
}
