// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.models

/** A card entered by the user: number, name, expiry, CVV, and whether to save it. */
open class CardOption : PaymentOption() {
    var cardNumber: String = ""
    var nameOnCard: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var cvv: String? = null
    var shouldSaveCard: Boolean = false
}
