/*
 * Sets the bitmap when present, otherwise the drawable resource id; a null view, null details or
 * no image at all leaves the view unchanged.
 */
package com.payu.ui.model.utils

import android.widget.ImageView
import com.payu.base.models.ImageDetails

/** Shows a fetched image: its bitmap, else its drawable resource. */
object ImageViewUtils {
    @JvmStatic
    fun setImage(imageView: ImageView?, imageDetails: ImageDetails?) {
        if (imageView == null || imageDetails == null) return
        val bitmap = imageDetails.image
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            imageDetails.imageDrawable?.let { imageView.setImageResource(it) }
        }
    }
}
