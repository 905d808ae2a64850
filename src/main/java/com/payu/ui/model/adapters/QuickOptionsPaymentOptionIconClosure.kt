package com.payu.ui.model.adapters

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.ui.model.utils.ImageViewUtils

/**
 * Sets the fetched payment option icon on a quick options row.
 */
class  QuickOptionsPaymentOptionIconClosure
/**
 * Constructor to set holder
 *
 * @param holder view holder [QuickOptionsAdapter.ViewHolder]
 */(
    /**
     * holder of quick pay item
     */
    private val holder: QuickOptionsAdapter.ViewHolder
) : OnFetchImageListener {

    /**
     * on fetch image callback
     *
     * @param imageDetails details of the fetched image
     */
    override fun onImageGenerated(imageDetails: ImageDetails) {
        // The image goes into the holder given at construction, which may have been bound again by
        // then.
        ImageViewUtils.setImage(holder.ivPaymentOptionIcon, imageDetails)
    }

}
