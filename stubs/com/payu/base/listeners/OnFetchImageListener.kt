// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.listeners

import com.payu.base.models.ImageDetails

/** Gets an image the SDK fetched. */
interface OnFetchImageListener {
    fun onImageGenerated(result: ImageDetails)
}
