// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.listeners.OnFetchPaymentOptionsListener
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.listeners.VerifyServiceListener

/**
 * The gateway's API as the checkout screens use it. The checkout that opens the screens provides
 * one (com.payu.checkoutpro.CheckoutApiLayer); the payment gateway itself is not available here.
 */
abstract class BaseApiLayer {
    abstract val config: BaseConfig
    abstract val payUPaymentParams: PayUPaymentParams?

    /** The payment modes offered for this payment, handed to listener. */
    abstract fun fetchPaymentOptions(listener: OnFetchPaymentOptionsListener)
    abstract fun getImageForPaymentOption(imageParam: ImageParam, listener: OnFetchImageListener)
    abstract fun getBitmapImageFormURL(url: String?, listener: OnFetchImageListener)
    abstract fun updatePaymentState(paymentModel: PaymentModel?, toolbar: Any?)
    abstract fun validateOfferDetails(
        paymentType: String?, cardNumber: String?, offerCode: String?, paymentCode: String?,
        listener: OnValidateOfferListener
    )
    abstract fun verifyEligibilityAPI(paymentOption: PaymentOption, listener: VerifyServiceListener)
    abstract fun deleteSavedOption(savedOption: SavedCardOption, listener: Any?)
}
