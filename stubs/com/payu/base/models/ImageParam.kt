// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** What image to fetch: the logo of paymentOption (or its issuer), and the placeholder meanwhile. */
class ImageParam @JvmOverloads constructor(
    var paymentOption: PaymentOption?,
    var isIssuer: Boolean,
    var defaultDrawable: Int,
    var imageKey: String? = null
)
