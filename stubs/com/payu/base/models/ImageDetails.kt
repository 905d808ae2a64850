// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import android.graphics.Bitmap

/** An image the SDK fetched: the bitmap, or the resource to show instead. */
class ImageDetails(var image: Bitmap? = null, var imageDrawable: Int? = null)
