/*
 * Glide callbacks for plain image banners. Once an image is ready, the adapter's handler is
 * cleared and a BannerImageClickListener for that view is posted to run three seconds later.
 */
package com.ralrenor.utec.activities.landing_pages.adapter

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BannerGlideListener(
    private val adapter: BannerAdapter,
    private val view: AppCompatImageView
    ) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        adapter.handler.removeCallbacksAndMessages(null)
        adapter.handler.postDelayed( BannerImageClickListener(adapter, view) ,3000)
        // Returning false lets Glide still place the image into the view.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // A failed load schedules nothing, and returning false lets Glide show the error drawable.
        return false
    }
}
