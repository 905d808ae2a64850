package com.payu.ui.model.adapters

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.ui.model.adapters.viewholders.ClosedLoopWalletViewHolder
import com.payu.ui.model.utils.ImageViewUtils

/**
 * Sets the fetched image on the closed-loop wallet icon once it is ready.
 */
class QuickOptionsAdapterOnBindViewHolderClosure
/**
 * Constructor to set holder
 *
 * @param holder [ClosedLoopWalletViewHolder] whose icon is set
 */(private val holder: ClosedLoopWalletViewHolder) : OnFetchImageListener {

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
