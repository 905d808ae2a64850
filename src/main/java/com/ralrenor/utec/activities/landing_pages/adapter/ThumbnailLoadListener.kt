/*
 * Glide listener that sets the overlay over a slide's thumbnail: a failed load reveals the player
 * container and hides the play button, and a successful load shows the play button.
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

class ThumbnailLoadListener(private val layout: FrameLayout,private val view: ImageView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        layout.visibility = View.VISIBLE
        view.visibility = View.GONE

        // Returning false in both callbacks lets Glide still put the error or loaded drawable into
        // the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        source: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        view.visibility = View.VISIBLE

        return false
    }
}
