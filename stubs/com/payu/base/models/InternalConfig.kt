// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** Checkout state shared inside the SDK: the merchant's logo URL and the offer applied. */
object InternalConfig {
    @JvmStatic
    var logo: String? = null

    @JvmStatic
    var offerInfo: OfferInfo? = null
}
