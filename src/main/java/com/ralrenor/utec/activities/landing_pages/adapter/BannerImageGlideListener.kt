/*
 * Glide callbacks for a video thumbnail that toggle the adapter's container and play button. A
 * failed load shows the container and hides the button, and a ready thumbnail shows the button.
 */
package com.ralrenor.utec.activities.landing_pages.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BannerImageGlideListener(
    private val layout: FrameLayout,
    private val view: ImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        layout.visibility = View.VISIBLE
        view.visibility = View.GONE
        // Returning false in both callbacks lets Glide set the error drawable or the loaded
        // thumbnail on the target itself.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        view.visibility = View.VISIBLE
        return false
    }

}
